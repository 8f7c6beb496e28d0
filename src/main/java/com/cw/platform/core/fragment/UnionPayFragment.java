/*
 * Watches the web pay page for the result address and stops it from loading. On the UI thread it
 * then reports the order and charge as RESULT_OK and closes the page. Both onPageStarted and
 * shouldOverrideUrlLoading detect the address, and each posts its own runnable. paymentDone keeps
 * later hits from posting again.
 */
package com.cw.platform.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.activity.WebPayActivity;

/**
 * The web pay page. When the page goes to its result address (resultUrl) the payment is done: the
 * result is reported and the page closes.
 */
public class UnionPayFragment extends BaseWebPayFragment {
    public static final String PAGE_NAME = "UnionPayFragment";
    private static final String TAG = LogUtils.getTagName("UnionPayFragment");
    /**
     * Set once the page has reached its result address.
     */
    private boolean paymentDone;

    final void handlePayResult() {
        paymentDone = true;
        hostActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(WebPayActivity.ORDER_KEY, orderId)
                .putExtra(WebPayActivity.ECOIN_CHARGE_KEY, ecoinCharge));
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        super.initVariables(savedInstanceState);
        paymentDone = false;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // Loading is stopped at once. The report is posted, so it runs after this WebView callback
        // has returned.
        if (!paymentDone && isResultUrl(url)) {
            webView.stopLoading();
            webView.post(new UnionPayFragment$2(this));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isResultUrl(url)) {
            if (!paymentDone) {
                webView.post(new UnionPayFragment$1(this));
            }
            // Returning true keeps the WebView from loading the result address, even after the
            // payment has been reported.
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        // Bank pay pages open their steps in new windows.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    private boolean isResultUrl(String url) {
        // A prefix match, so the result address with a query string appended still counts. An
        // empty resultUrl or a null url never matches.
        return !StringUtils.isEmpty(resultUrl) && url != null && url.startsWith(resultUrl);
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebug(TAG, "onDestroy: order %s, done %s", orderId, paymentDone);
        super.onDestroy();
    }
}
