package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.WebPayActivity;
import com.cw.platform.core.webview.ChromeEventListener;
import com.cw.platform.core.webview.ViewEventListener;
import com.cw.platform.core.webview.WebViewHelper;

/**
 * Base of the pages that take a payment on the web: loads the pay address of its arguments
 * (WebPayActivity's keys), by POST of the param when the method says so, and closes the page with
 * finishPage.
 */
public abstract class BaseWebPayFragment extends BaseFragment implements ViewEventListener, ChromeEventListener {
    private static final String TAG = LogUtils.getTagName("BaseWebPayFragment");
    private static final String METHOD_POST = "post";

    protected WebView webView;
    protected ProgressBar progressBar;
    protected WebViewHelper webViewHelper;
    protected String orderId;
    protected String url;
    protected String param;
    protected String method;
    protected String onResult;
    protected boolean ecoinCharge;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        orderId = args.getString(WebPayActivity.ORDER_KEY);
        url = args.getString(WebPayActivity.URL_KEY);
        param = args.getString(WebPayActivity.PARAM_KEY);
        method = args.getString(WebPayActivity.METHOD_KEY);
        onResult = args.getString(WebPayActivity.ON_RESULT_KEY);
        ecoinCharge = args.getBoolean(WebPayActivity.ECOIN_CHARGE_KEY);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        webView = ResUtils.findViewByResName(view, "cw_web_webview");
        progressBar = ResUtils.findViewByResName(view, "cw_web_progress_bar");
        initWebView();
    }

    /**
     * Sets the web view up; this page hears its events.
     */
    protected void initWebView() {
        webViewHelper = new WebViewHelper(hostActivity, webView, this, this, 0);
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

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_common_webview";
    }

    @Override
    public void refreshView() {
    }

    @Override
    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    /**
     * Closes the pay page; the activity's result says whether the payment was made.
     */
    public void finishPage() {
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.finish();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
    }

    @Override
    public void onDestroy() {
        if (webViewHelper != null) {
            webViewHelper.destroy();
        }
        super.onDestroy();
    }
}
