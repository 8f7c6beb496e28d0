package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Method bodies are dispatched to native code through {@link JniLib1578971071}.
 */
public class UnionPayFragment extends BaseWebPayFragment {
    public static final String PAGE_NAME = "UnionPayFragment";
    /**
     * Read and set only inside the native bodies.
     */
    private boolean paymentDone;

    /**
     * Package-visible so both posted Runnables can call it before finishPage.
     */
    final void handlePayResult() {
        JniLib1578971071.cV(this, 2114);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 2108);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        JniLib1578971071.cV(this, webView, url, favicon, 2109);
    }

    /**
     * Per WebViewClient, returning true stops the WebView from loading url itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return JniLib1578971071.cZ(this, webView, url, 2110);
    }

    @Override
    protected void initWebView() {
        JniLib1578971071.cV(this, 2111);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1578971071.cL(this, 2112);
    }

    @Override
    public void onDestroy() {
        JniLib1578971071.cV(this, 2113);
    }
}
