package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

// ECoin余额API类，继承自BaseApi，处理ECoin余额查询请求；方法实现由本地库提供
public class EcoinBalanceApi extends BaseApi<EcoinBalance> {

    private static final String TAG = LogUtils.getTagName("EcoinBalanceApi");// 日志标签

    // 构造函数，初始化ECoin余额API
    public EcoinBalanceApi(Context context, int type, ResultCallback<EcoinBalance> callback) {
        super(context, type, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 处理余额信息
    @Override
    protected void onSuccess(EcoinBalance balance) {
        // This overrides onSuccess, so BaseApi's null check and callback delivery are replaced by
        // this call.
        JniLib1578971071.cV(this, balance, 866);
    }

    // 创建余额信息解析器
    @Override
    protected BaseParser<EcoinBalance> createParser() {
        // This is a raw cast. A parser of the wrong type fails only when its result is used as
        // EcoinBalance.
        return (BaseParser) JniLib1578971071.cL(this, 867);
    }
}
