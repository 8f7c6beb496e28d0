package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.EcoinBalanceParser;

// ECoin余额API类，继承自BaseApi，处理ECoin余额查询请求
public class EcoinBalanceApi extends BaseApi<EcoinBalance> {

    private static final String TAG = LogUtils.getTagName("EcoinBalanceApi");// 日志标签

    // 构造函数，初始化ECoin余额API
    public EcoinBalanceApi(Context context, int protocol, ResultCallback<EcoinBalance> callback) {
        super(context, protocol, callback);// 调用父类构造函数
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
        // The balance is kept for the pay screens, then reported.
        DataCenter.getInstance().getConfig(context).setEcoinBalance(balance);
        super.onSuccess(balance);
    }

    // 创建余额信息解析器
    @Override
    protected BaseParser<EcoinBalance> createParser() {
        return new EcoinBalanceParser(context, protocol, new EcoinBalanceApi$1(this));
    }
}
