/*
 * Sends a pay request and records the order number in SdkStorage under "pay_order" while the
 * request runs. BaseApi.request finishes the whole exchange, parsing and callbacks included,
 * before it returns. So the record is removed as soon as request returns, after the outcome has
 * been reported. With an empty order number nothing is written, but the removal still runs.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.util.SdkStorage;
import com.cw.platform.core.parser.PayDataParser;

import java.util.Map;

// 支付API类，继承自BaseApi，处理支付请求
public class PayApi extends BaseApi<PayResult> {

    /**
     * Null or empty means no order record is written.
     */
    private String orderNumber;// 用于存储支付订单号
    private static final String KEY_PAY_ORDER = "pay_order";// 正在支付的订单号
    private static final String TAG = LogUtils.getTagName("PayApi");// 用于日志输出的标签

    // 构造函数，初始化支付API
    public PayApi(Context context, int protocol, String orderString, ResultCallback<PayResult> listener) {
        super(context, protocol, listener);// 调用父类构造函数
        // The order string is stored as given, even if null.
        orderNumber = orderString;
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 检查是否有待处理订单
    private boolean hasPendingOrder() {
        return !StringUtils.isEmpty(orderNumber);
    }

    // 提交订单
    private void submitOrder() {
        // The order stays recorded while its request is under way.
        SdkStorage.getInstance(context).put(KEY_PAY_ORDER, orderNumber);
    }

    // 结束支付流程
    private void finishPayment() {
        SdkStorage.getInstance(context).remove(KEY_PAY_ORDER);
    }

    // 创建支付结果解析器
    @Override
    protected BaseParser<PayResult> createParser() {
        // Each parser gets a new callback that ties its result back to this instance.
        return new PayDataParser(context, protocol, new PayApi$1(this));
    }

    // 发起支付请求
    @Override
    public void request(Map<String, String> params) {
        if (hasPendingOrder()) {
            submitOrder();
        }
        super.request(params);
        finishPayment();
    }
}
