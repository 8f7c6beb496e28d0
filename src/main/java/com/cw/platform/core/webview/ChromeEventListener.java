package com.cw.platform.core.webview;

import android.webkit.WebView;

/**
 * The progress and title events CommonWebChromeClient passes on.
 */
public interface ChromeEventListener extends ChromeEventHandler {

    void onProgressChanged(WebView webView, int newProgress);

    void onReceivedTitle(WebView webView, String title);
}
