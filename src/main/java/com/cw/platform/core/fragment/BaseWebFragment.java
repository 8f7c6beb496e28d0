package com.cw.platform.core.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cw.platform.common.util.MetaDataUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.auth.WebManager;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.config.UrlConfig;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.webview.ChromeEventListener;
import com.cw.platform.core.webview.ViewEventListener;
import com.cw.platform.core.webview.WebViewHelper;

/**
 * A page of the SDK's web screens (user centre tabs, help, forum, notices): a WebView with its
 * progress bar, loading the address in the arguments under KEY_URL through WebManager.
 */
public abstract class BaseWebFragment extends BaseFragment implements ViewEventListener, ChromeEventListener,
        View.OnClickListener {
    public static final String KEY_URL = "url";
    protected WebView webView;
    protected ProgressBar progressBar;
    protected WebViewHelper webViewHelper;
    protected String url;
    /** The page's back button, where its layout has one. */
    protected View backButton;

    /**
     * The arguments a web page is created with.
     */
    protected static Bundle urlArgs(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        return args;
    }

    /**
     * The address of one of the platform's own pages (help, forum, messages, gifts): under /web/ on
     * the platform server the SDK talks to, the CW_PLATFORM_HOST setting, else the server init
     * named. Null while neither is known.
     */
    public static String getPageUrl(Context context, String page) {
        String host = MetaDataUtils.getString(context, UrlConfig.META_PLATFORM_HOST);
        if (StringUtils.isEmpty(host)) {
            InitData initData = DataCenter.getInstance().getConfig(context).getInitData();
            if (initData == null || StringUtils.isEmpty(initData.getServerUrl())) {
                return null;
            }
            Uri server = Uri.parse(initData.getServerUrl());
            host = server.getScheme() + "://" + server.getEncodedAuthority();
        }
        return (host.endsWith("/") ? host : host + "/") + "web/" + page;
    }

    /** The id names of the page's WebView and progress bar. */
    protected abstract String getWebViewResName();

    protected abstract String getProgressResName();

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        Bundle args = getArguments();
        url = args == null ? null : args.getString(KEY_URL);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        webView = ResUtils.findViewByResName(view, getWebViewResName());
        progressBar = ResUtils.findViewByResName(view, getProgressResName());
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
        if (url != null) {
            WebManager.loadUrl(hostActivity, webView, url);
        }
    }

    /** Binds a button of the page's layout to onClick; null when the layout has none. */
    protected View bindButton(View root, String name) {
        View button = ResUtils.findViewByResName(root, name);
        if (button != null) {
            button.setOnClickListener(this);
        }
        return button;
    }

    /**
     * The page's back button goes back in the page while it can, else it closes the screen, as the
     * page's other buttons do.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton && canGoBack()) {
            goBack();
        } else {
            hostActivity.finish();
        }
    }

    @Override
    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void onDestroyView() {
        if (webViewHelper != null) {
            webViewHelper.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ResUtils.setViewVisible(progressBar, true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ResUtils.setViewVisible(progressBar, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        ResUtils.setViewVisible(progressBar, false);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }
}
