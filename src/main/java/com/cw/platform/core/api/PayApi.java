package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

import java.util.Map;

// 支付API类，继承自BaseApi，处理支付请求；方法实现由本地库提供
public class PayApi extends BaseApi<PayResult> {

    private String orderNumber;// 用于存储支付订单号
    private static final String TAG = LogUtils.getTagName("PayApi");// 用于日志输出的标签

    // 构造函数，初始化支付API
    public PayApi(Context context, int mode, String orderString, ResultCallback<PayResult> listener) {
        super(context, mode, listener);// 调用父类构造函数
        // The order string is stored as given, even if null. No Java code in this class reads it.
        orderNumber = orderString;
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 检查是否有待处理订单
    private boolean hasPendingOrder() {
        // The result comes back as a boolean. No Java code in this class calls this method.
        return JniLib1578971071.cZ(this, 898);
    }

    // 提交订单
    private void submitOrder() {
        JniLib1578971071.cV(this, 899);
    }

    // 结束支付流程
    private void finishPayment() {
        JniLib1578971071.cV(this, 900);
    }

    // 创建支付结果解析器
    @Override
    protected BaseParser<PayResult> createParser() {
        return (BaseParser) JniLib1578971071.cL(this, 896);
    }

    // 发起支付请求
    @Override
    public void request(Map<String, String> params) {
        // This overrides request, so BaseApi's network check and error mapping run only if this
        // method calls them.
        JniLib1578971071.cV(this, params, 897);
    }
}
