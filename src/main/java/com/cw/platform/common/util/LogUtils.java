package com.cw.platform.common.util;

import android.content.Context;
import android.util.Log;

import com.bangcle.andJni.JniLib1578971071;

/**
 * 全局日志管理类
 *
 */
public class LogUtils {

    private static final String       TAG_PREFIX        = "Ew_";
    /**
     * Starts false, so logVerbose, logDebug, logInfo, logWarn and logError print nothing until
     * this flag becomes true.
     */
    private static boolean            loggingEnabled    = false; // Logging is disabled by default
    /**
     * API level 23 is Android 6.0.
     */
    private static final int                  MARSHMALLOW_API   = 23;
    public static final String               TAG               = LogUtils.class.getSimpleName();
    /**
     * This is 3, the length of "Ew_".
     */
    private static final int                  TAG_PREFIX_LENGTH = TAG_PREFIX.length();
    private static final boolean              DEBUG             = true;

    private static void setLoggingEnabled(boolean enabled) {
        JniLib1578971071.cV(enabled, 286);
    }

    public static void init(Context context)
    {

        JniLib1578971071.cV(context, 280);
  }

  private static boolean isReady(Context context) {
   return (JniLib1578971071.cZ(context, 281) );
  }

  public static String getTagName(String name) {
       return (String)JniLib1578971071.cL(name, 279);
  }

  public static void setTraceEnabled(boolean enabled) {
      JniLib1578971071.cV(enabled, 288);
  }

  public static String getClassName(Class clazz) {
   return (String)JniLib1578971071.cL(clazz, 283);
  }

  public static String getSimpleTag(Class clazz) {
      // clazz must be non-null; the tag is built from the simple name only, so same-named classes
      // in different packages share a tag.
      return getTagName(clazz.getSimpleName());
  }

  /**
   * While logging is off, the format is never applied. A bad format string or mismatched args only
   * throws IllegalFormatException once logging is enabled.
   */
  public static void logVerbose(String tag, String format, Object... args) {
      if (loggingEnabled)
          Log.v(tag, String.format(format, args));
  }
  public static void logDebugWithThrowable(String tag, String msg, Throwable t) {
      JniLib1578971071.cV(tag, msg, t, 282);
  }

  public static void logDebug(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.d(tag, String.format(format, args));
      }
  }
  
  public static void logInfoWithThrowable(String tag, String msg, Throwable t) {
      JniLib1578971071.cV(tag, msg, t, 284);
  }

  public static void logNotice(String tag, String msg) {
      JniLib1578971071.cV(tag, msg, 290);
  }

  public static void logInfo(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.i(tag, String.format(format, args));
      }

  }
  public static void logWarning(String tag, String msg) {
      JniLib1578971071.cV(tag, msg, 285);
  }

  public static void logWarn(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.w(tag, String.format(format, args));
      }
  }

  public static void logErrorMessage(String tag, String msg) {
      JniLib1578971071.cV(tag, msg, 287);
  }

  public static void logError(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.e(tag, String.format(format, args));
      }
  }
  public static void logPrint(String TAG,String content) {
      JniLib1578971071.cV(TAG, content, 289);
  }

  public static void logTrace(String tag,String msg){
      JniLib1578971071.cV(tag, msg, 291);
  }

}
