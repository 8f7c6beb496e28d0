/*
 * Page-load callbacks for a web page; BaseWebFragment shows its progress bar when a page starts
 * and hides it when the page finishes or fails.
 */
package com.cw.platform.core.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * The page events CommonWebViewClient passes on.
 */
public interface ViewEventListener extends ViewEventHandler {

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onPageFinished(WebView webView, String url);

    boolean shouldOverrideUrlLoading(WebView webView, String url);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);
}
