package com.cw.platform.core.auth;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;

/**
 * Static-only helper in which every method is one native call. The String-returning methods cast
 * the native result, so a non-String throws ClassCastException.
 */
public class WebManager {
  private static final String TAG = LogUtils.makeLogTag("WebManager");

  private static String resolveUrl(Context context, String account) {
    return (String) JniLib1578971071.cL(context, account, 1322);
  }

  private static String resolveAgent(Context context, String account) {
    return (String) JniLib1578971071.cL(context, account, 1323);
  }

  public static void initWebView(Activity activity, WebView fw) {
    JniLib1578971071.cV(activity, fw, 1324);
  }

  public static void loadUrl(Activity activity, WebView webView, String account) {
    JniLib1578971071.cV(activity, webView, account, 1325);
  }

  private static boolean isWebEnabled(Context context) {
    return JniLib1578971071.cZ(context, 1326);
  }

  public static void attachWebView(Activity activity, final WebView fw) {
    JniLib1578971071.cV(activity, fw, 1327);
  }

  /**
   * The five private getters below take only a Context, and a null native result comes back as
   * null because the cast lets null through.
   */
  private static String getUserAgent(Context context) {
    return (String) JniLib1578971071.cL(context, 1328);
  }

  private static String getCookies(Context context) {
    return (String) JniLib1578971071.cL(context, 1329);
  }

  private static String getAppVersion(Context context) {
    return (String) JniLib1578971071.cL(context, 1330);
  }

  private static String getDeviceId(Context context) {
    return (String) JniLib1578971071.cL(context, 1331);
  }

  private static String getChannel(Context context) {
    return (String) JniLib1578971071.cL(context, 1332);
  }

  public static void destroyWebView(Activity activity, final WebView fw) {
    JniLib1578971071.cV(activity, fw, 1333);
  }
}
