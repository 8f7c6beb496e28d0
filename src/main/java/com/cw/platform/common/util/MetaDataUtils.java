/*
 * Reads <meta-data> values from the app's manifest and converts them to the requested type. Every
 * getter goes through getObject, which fetches the application's meta-data Bundle anew on each
 * call. getObject yields null for a missing bundle, a missing key or a read failure. The typed
 * getters take a value of the matching type directly, otherwise parse its trimmed text, and fall
 * back to the caller's default.
 */
package com.cw.platform.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 从AndroidManifest里面读取Meta-data
 * <p>
 * 写入方式
 * <p>
 * <meta-data android:name="TEST_STRING" android:value="abc"/>
 * <p>
 * 然后通过
 * <p>
 * getString(this, "TEST_STRING")
 * 就可以得到abc
 */

public class MetaDataUtils {
    /**
     * Gives the tag "Ew_ManifestInfo", used for the warning in getObject.
     */
    private static final String TAG = LogUtils.getTagName("ManifestInfo");

    /**
     * 获得meta-data 里面的Bundle信息
     *
     * @param context
     * @return
     */

    private static Bundle getMetaDataBundle(Context context) throws Exception {
        // Without GET_META_DATA the metaData field is not filled. It is also null when the
        // manifest declares no meta-data.
        return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData;
    }

    /**
     * 获得指定meta-data 的信息
     *
     * @param context
     * @param key     key
     * @return 返回string信息
     */

    public static String getString(Context context, String key) {
        // A number in the manifest comes back as its text, e.g. "8080".
        Object value = getObject(context, key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Example: a Boolean true is returned as is. The text " TRUE " trims and matches ignoring
     * case, giving true. "yes", "1" or an integer value give defaultValue.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        Object value = getObject(context, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value != null && ("true".equalsIgnoreCase(value.toString().trim())
                || "false".equalsIgnoreCase(value.toString().trim()))) {
            return Boolean.parseBoolean(value.toString().trim());
        }
        return defaultValue;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        Object value = getObject(context, key);
        // A number of another type is narrowed, so a float 2.7 in the manifest gives 2.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Text such as " 42 " parses to 42 after trimming. "4.2", "abc" or a Boolean value
            // throw NumberFormatException, which yields the default.
            return value == null ? defaultValue : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        Object value = getObject(context, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Text beyond the int range also fails to parse and gives the default.
            return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        Object value = getObject(context, key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            // Any text Float.parseFloat accepts works, such as "1.5" or "1e3"; other text gives
            // the default.
            return value == null ? defaultValue : Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static Object getObject(Context context, String key) {
        // null for a missing key, and when the manifest can't be read.
        try {
            Bundle bundle = getMetaDataBundle(context);
            return bundle == null ? null : bundle.get(key);
        } catch (Exception e) {
            // The warning appears only while LogUtils logging is on.
            LogUtils.logWarning(TAG, "meta-data not readable: " + e);
            return null;
        }
    }


}
