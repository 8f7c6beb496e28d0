package com.cw.platform.core.fragment;

import android.os.Bundle;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.activity.WebPayActivity;

/**
 * Base of the pages that take a payment on the web: loads the pay address of its arguments
 * (WebPayActivity's keys), by POST of the param when the method says so, and closes the page with
 * finishPage.
 */
public abstract class BaseWebPayFragment extends CommonWebFragment {
    private static final String TAG = LogUtils.getTagName("BaseWebPayFragment");
    private static final String METHOD_POST = "post";

    protected String orderId;
    protected String param;
    protected String method;
    protected String resultUrl;
    protected boolean ecoinCharge;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        super.initVariables(savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        orderId = args.getString(WebPayActivity.ORDER_KEY);
        param = args.getString(WebPayActivity.PARAM_KEY);
        method = args.getString(WebPayActivity.METHOD_KEY);
        resultUrl = args.getString(WebPayActivity.ON_RESULT_KEY);
        ecoinCharge = args.getBoolean(WebPayActivity.ECOIN_CHARGE_KEY);
    }

    @Override
    protected void loadData(Bundle data) {
        LogUtils.logDebug(TAG, "load %s (%s)", url, method);
        if (METHOD_POST.equalsIgnoreCase(method)) {
            webViewHelper.postContent(url, param == null ? "" : param);
        } else {
            webViewHelper.loadUrl(url);
        }
    }

    /**
     * Closes the pay page; the activity's result says whether the payment was made.
     */
    public void finishPage() {
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.finish();
        }
    }
}
