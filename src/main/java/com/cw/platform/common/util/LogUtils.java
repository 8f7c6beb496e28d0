/*
 * Wraps android.util.Log behind one switch, loggingEnabled, which starts off. init sets it from
 * the app's debuggable flag, and setLogEnabled sets it directly. Every log method checks it first
 * and writes nothing when it is off. The format variants run String.format only when logging is
 * on. getTagName builds tags with the "Ew_" prefix.
 */
package com.cw.platform.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

/**
 * 全局日志管理类
 *
 */
public class LogUtils {

    private static final String       TAG_PREFIX        = "Ew_";
    /**
     * Until init or setLogEnabled is called, nothing is logged.
     */
    private static boolean            loggingEnabled    = false; // Logging is disabled by default
    private static final int                  MARSHMALLOW_API   = Build.VERSION_CODES.M;
    public static final String               TAG               = LogUtils.class.getSimpleName();
    private static final int                  TAG_PREFIX_LENGTH = TAG_PREFIX.length();
    /**
     * Constant true, so logTrace depends on loggingEnabled alone.
     */
    private static final boolean              DEBUG             = true;

    private static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void init(Context context)
    {

        // A null context makes isDebuggable false, so init then turns logging off.
        setLoggingEnabled(isDebuggable(context));
  }

  private static boolean isDebuggable(Context context) {
   // Logging is on for a debuggable build of the app only.
   return context != null
           && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public static String getTagName(String name) {
       // Up to API 23 a log tag may hold at most 23 characters, so longer tags are cut there.
       String tag = TAG_PREFIX + name;
       // Example: "Ew_" plus a 25-character name is 28 characters. It is cut to the prefix plus
       // the first 20 characters of the name. On API 24 and above it is kept whole.
       if (Build.VERSION.SDK_INT <= MARSHMALLOW_API && tag.length() > 23) {
           tag = tag.substring(0, 23);
       }
       return tag;
  }

  public static void setLogEnabled(boolean enabled) {
      setLoggingEnabled(enabled);
  }

  /**
   * Gives "" for a null class instead of throwing.
   */
  public static String getClassName(Class clazz) {
   return clazz == null ? "" : clazz.getName();
  }

  /**
   * The class must not be null here, unlike in getClassName.
   */
  public static String getSimpleTag(Class clazz) {
      return getTagName(clazz.getSimpleName());
  }

  public static void logVerbose(String tag, String format, Object... args) {
      if (loggingEnabled)
          Log.v(tag, String.format(format, args));
  }
  /**
   * The throwable is handed to Log, which appends its stack trace to the message.
   */
  public static void logDebugWithThrowable(String tag, String msg, Throwable t) {
      if (loggingEnabled) {
          Log.d(tag, msg, t);
      }
  }

  public static void logDebug(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.d(tag, String.format(format, args));
      }
  }
  
  public static void logInfoWithThrowable(String tag, String msg, Throwable t) {
      if (loggingEnabled) {
          Log.i(tag, msg, t);
      }
  }

  /**
   * The message is logged as it is, so a % in it needs no escaping, unlike the format variants.
   */
  public static void logNotice(String tag, String msg) {
      if (loggingEnabled) {
          Log.i(tag, msg);
      }
  }

  public static void logInfo(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.i(tag, String.format(format, args));
      }

  }
  public static void logWarning(String tag, String msg) {
      if (loggingEnabled) {
          Log.w(tag, msg);
      }
  }

  public static void logWarn(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.w(tag, String.format(format, args));
      }
  }

  public static void logErrorMessage(String tag, String msg) {
      if (loggingEnabled) {
          Log.e(tag, msg);
      }
  }

  public static void logError(String tag, String format, Object... args) {
      if (loggingEnabled) {
          Log.e(tag, String.format(format, args));
      }
  }
  public static void logPrint(String tag,String content) {
      // Logcat cuts an entry near 4000 characters, so long content is printed in pieces.
      if (loggingEnabled && content != null) {
          // Example: 9000 characters give three entries, covering 0–3999, 4000–7999 and 8000–8999.
          // An empty string gives none.
          for (int i = 0; i < content.length(); i += 4000) {
              Log.d(tag, content.substring(i, Math.min(content.length(), i + 4000)));
          }
      }
  }

  /**
   * Verbose like logVerbose, but the message is not formatted.
   */
  public static void logTrace(String tag,String msg){
      if (DEBUG && loggingEnabled) {
          Log.v(tag, msg);
      }
  }

}
