/*
 * Forwards page start, finish and error events to a ViewEventListener after the default handling,
 * and logs each one with fromWhere to show which page's web view it came from.
 * shouldOverrideUrlLoading lets the listener decide first, and what happens to a link it declines
 * depends on the link's scheme.
 */
package com.cw.platform.core.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cw.platform.common.util.LogUtils;

/**
 * Passes page events on to its ViewEventListener. Links the listener does not take are loaded in
 * the WebView when they are http(s), and handed to the system (tel:, app schemes) otherwise.
 */
public class CommonWebViewClient extends WebViewClient {

    private static final String TAG = LogUtils.getTagName("CommonWebViewClient");

    private Activity activity;
    private ViewEventListener listener;
    /** Which page the web view belongs to, for the log. */
    private int fromWhere;

    public CommonWebViewClient(Activity activity, ViewEventListener listener, int fromWhere) {
        this.activity = activity;
        this.listener = listener;
        this.fromWhere = fromWhere;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogUtils.logDebug(TAG, "onPageStarted(%d): %s", fromWhere, url);
        listener.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtils.logDebug(TAG, "onPageFinished(%d): %s", fromWhere, url);
        listener.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A true from the listener ends handling here, so the link is neither loaded nor passed to
        // another app.
        if (listener.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        // Returning false lets the WebView load http and https links itself.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            // Any other scheme, for example tel:123, opens in whatever app handles ACTION_VIEW for
            // it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LogUtils.logWarning(TAG, "no app for " + url);
        }
        // True is returned even when no app matched, so the WebView never tries to load a scheme
        // it cannot handle.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogUtils.logWarning(TAG, "onReceivedError(" + fromWhere + "): " + errorCode + " " + failingUrl);
        listener.onReceivedError(view, errorCode, description, failingUrl);
    }
}
