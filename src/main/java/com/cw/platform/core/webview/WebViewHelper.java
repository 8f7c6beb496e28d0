/*
 * Configures a caller-supplied WebView once, inside the constructor, then forwards GET and POST
 * loads to it and finally tears it down. The constructor stores the event handlers and fromWhere
 * first, because configureWebView builds the WebViewClient and WebChromeClient from them. A client
 * is created only when its handler is non-null. The view client is also exposed to page
 * JavaScript. After destroy, the held view is null, so destroy must be the last call on an
 * instance.
 */
package com.cw.platform.core.webview;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cw.platform.common.util.LogUtils;

/**
 * 关于WebView
 */
public class WebViewHelper {

	private static final String TAG = LogUtils
			.getTagName("WebViewHelper");

	/**
	 * The configured view returned by configureWebView; destroy sets it to null.
	 */
	private WebView webView;

	/**
	 * When null, no WebViewClient is created or attached and getWebViewClient returns null;
	 * likewise for the chrome handler below.
	 */
	private ViewEventHandler viewEventHandler;
	private ChromeEventHandler chromeEventHandler;
	private WebViewClient viewClient;
	private WebChromeClient chromeClient;

	/**
	 * Used only as an argument to CommonWebViewClient.
	 */
	private int fromWhere;

	public WebViewHelper(Activity act, WebView webview,
			ViewEventHandler webviewEventHandler,
			ChromeEventHandler webChromeClientEventHandler,
			boolean setBackgroundColor, int fromWhere) {

		// These fields must be set before setupWebView, since createViewClient and
		// createChromeClient read them.
		this.viewEventHandler = webviewEventHandler;
		this.chromeEventHandler = webChromeClientEventHandler;
		this.fromWhere = fromWhere;

		this.webView = setupWebView(act, webview, setBackgroundColor);
	}

	public WebViewHelper(Activity act, WebView webview,
			ViewEventHandler webviewEventHandler,
			ChromeEventHandler webChromeClientEventHandler, int fromWhere) {
		// Delegates with setBackgroundColor fixed to true.
		this(act, webview, webviewEventHandler, webChromeClientEventHandler,
				true, fromWhere);
	}

	public WebView getWebView() {
		return webView;
	}

	public WebViewClient getWebViewClient() {
		return viewClient;
	}

	public WebChromeClient getWebChromeClient() {
		return chromeClient;
	}// getWebChromeClient

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}// loadUrl

	/**
	 * post指定字符串
	 * 
	 * @param url
	 * @param content
	 */
	public void postContent(String url, String content) {
		LogUtils.logWarning(TAG, "postUrl: " + url);
		// getBytes uses the platform default charset, so the posted body is that encoding of
		// content; a null content throws before anything is posted.
		webView.postUrl(url, content.getBytes());
	}// postContent

	/**
	 * post指定字节数组
	 * 
	 * @param url
	 * @param data
	 */
	public void postUrl(String url, byte[] data) {
		LogUtils.logWarning(TAG, "postUrl: " + url);
		webView.postUrl(url, data);
	}// postUrl

	private WebView setupWebView(Activity act, WebView webview,
			boolean setBackgroundColor) {

		return configureWebView(act, webview, setBackgroundColor);

	}// setupWebView

	private WebView configureWebView(Activity act, WebView webView,
			boolean setBackgroundColor) {

		if (setBackgroundColor) {
			webView.setBackgroundColor(0xFF161821); // 这里显示背景颜色
		}

		webView.setHorizontalScrollBarEnabled(true);
		webView.setVerticalScrollBarEnabled(false);
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false); // 不显示缩放按钮
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setDomStorageEnabled(true); // 存储

		webView.getSettings().setSaveFormData(true); // 保存表单数据

		webView.getSettings().setSavePassword(false); // 不保存密码
		// With LOAD_NO_CACHE, every page load goes to the network and the HTTP cache is not used.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setPluginState(
				WebSettings.PluginState.ON);

		webView.getSettings().setAllowFileAccess(false); // 禁用文件存取
		webView.getSettings().setAppCacheEnabled(false); // 禁用appchce
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

		// setMixedContentMode exists only from API 21, so older devices skip this call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 开启https和http混合加载模式
		}

		// viewClient is still null on first configuration, so it is always built from the handler
		// here; createViewClient returns null when there is no handler.
		if (viewClient == null)
			viewClient = createViewClient(act);
		if (viewClient != null) {
			webView.setWebViewClient(viewClient);
			// Page JavaScript can reach the client object through the global name
			// SdkItemClickListener.
			webView.addJavascriptInterface(viewClient,
					"SdkItemClickListener");
		}

		if (chromeClient == null)
			chromeClient = createChromeClient(act);
		if (chromeClient != null)
			webView.setWebChromeClient(chromeClient);

		return webView;
	}// configureWebView

	private WebChromeClient createChromeClient(Activity act) {
		// The handler must also implement ChromeEventListener, or this cast throws
		// ClassCastException.
		return (chromeEventHandler == null) ? null
				: new CommonWebChromeClient(act,
						(ChromeEventListener) chromeEventHandler);
	}// createChromeClient

	private WebViewClient createViewClient(Activity act) {
		// The handler must also implement ViewEventListener for this cast to succeed.
		return (viewEventHandler == null) ? null : new CommonWebViewClient(act,
				(ViewEventListener) viewEventHandler, fromWhere);
	}// createViewClient

	@SuppressWarnings("deprecation")
	public void destroy() {
		// The null check makes a second destroy a no-op.
		if (null != webView) {
			// Detaching from the parent first takes the view out of the hierarchy before
			// WebView.destroy releases it.
			if (null != webView.getParent()) {
				((ViewGroup) webView.getParent()).removeView(webView);
			}

			webView.setFocusable(true);
			webView.removeAllViews();
			webView.clearHistory();
			webView.destroy();
			webView = null;
		}
	}

}// class WebViewHelper
