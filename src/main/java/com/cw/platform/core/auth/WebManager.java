package com.cw.platform.core.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cw.platform.common.util.DeviceInfo;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;

/**
 * Static-only helper that sets up the SDK's web pages: the page's address carries the session of
 * the logged-in user, and the user agent names the SDK, the app and its channel.
 */
public class WebManager {
  private static final String TAG = LogUtils.getTagName("WebManager");

  private static String resolveUrl(Context context, String url) {
    // url is the page's address; the current session goes along as query parameters.
    if (StringUtils.isEmpty(url) || !isLoggedIn(context)) {
      return url;
    }
    return url + (url.contains("?") ? "&" : "?") + getSessionQuery(context);
  }

  private static String resolveAgent(Context context, String url) {
    return getUserAgent(context) + " cwpage/" + Uri.parse(StringUtils.isEmpty(url) ? "" : url).getPath();
  }

  public static void initWebView(Activity activity, WebView webView) {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setUserAgentString(settings.getUserAgentString() + " " + getUserAgent(activity));
    webView.setWebViewClient(new WebViewClient());
  }

  public static void loadUrl(Activity activity, WebView webView, String url) {
    LogUtils.logTrace(TAG, "loadUrl: " + url);
    webView.getSettings().setUserAgentString(resolveAgent(activity, url));
    webView.loadUrl(resolveUrl(activity, url));
  }

  private static boolean isLoggedIn(Context context) {
    // The session goes along only when someone is logged in.
    return DataCenter.getInstance().isLoggedIn(context);
  }

  public static void attachWebView(Activity activity, final WebView webView) {
    // Sets the view up for this activity and shows it.
    initWebView(activity, webView);
    webView.setVisibility(View.VISIBLE);
  }

  /**
   * The five private getters below take only a Context.
   */
  private static String getUserAgent(Context context) {
    return "cwsdk/" + SdkVersion.getSdkVersion() + " app/" + getAppVersion(context) + " channel/" + getChannel(context)
        + " device/" + getDeviceId(context);
  }

  private static String getSessionQuery(Context context) {
    UserData user = DataCenter.getInstance().getUserData(context);
    SdkInfo info = DataCenter.getInstance().getSdkInfo(context);
    return "appid=" + (info == null ? "" : info.getAppId())
        + "&userid=" + (user == null ? "" : user.getUserId())
        + "&sessionid=" + (user == null ? "" : user.getSessionId());
  }

  private static String getAppVersion(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  private static String getDeviceId(Context context) {
    return DeviceInfo.getDeviceId(context);
  }

  private static String getChannel(Context context) {
    SdkInfo info = DataCenter.getInstance().getSdkInfo(context);
    return info == null ? "" : info.getPacketId();
  }

  public static void destroyWebView(Activity activity, final WebView webView) {
    webView.stopLoading();
    if (webView.getParent() instanceof ViewGroup) {
      ((ViewGroup) webView.getParent()).removeView(webView);
    }
    webView.destroy();
  }
}
