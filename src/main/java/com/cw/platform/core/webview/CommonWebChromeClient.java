/*
 * Forwards WebView progress and title callbacks to a ChromeEventListener after the default
 * handling, and drops them once the activity is finishing so a closing page is not updated.
 */
package com.cw.platform.core.webview;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes a page's loading progress and title on to its ChromeEventListener.
 */
public class CommonWebChromeClient extends WebChromeClient {

    private Activity activity;
    private ChromeEventListener listener;

    public CommonWebChromeClient(Activity activity, ChromeEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The listener is called without a null check, so the constructor needs a non-null one.
        if (!activity.isFinishing()) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!activity.isFinishing()) {
            listener.onReceivedTitle(view, title);
        }
    }
}
