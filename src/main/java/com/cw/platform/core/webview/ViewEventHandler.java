package com.cw.platform.core.webview;

/**
 * What a page hands to WebViewHelper to receive its WebView's page events. WebViewHelper gives
 * it to CommonWebViewClient as a ViewEventListener.
 */
public interface ViewEventHandler {
}
