package com.cw.platform.core.webview;

/**
 * What a page hands to WebViewHelper to receive its WebView's progress and title. WebViewHelper
 * gives it to CommonWebChromeClient as a ChromeEventListener.
 */
public interface ChromeEventHandler {
}
