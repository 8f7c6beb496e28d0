package com.cw.platform.common.util;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;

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
     * Built when the class loads, so loading this class first calls into LogUtils.
     */
    private static final String TAG = LogUtils.getTagName("ManifestInfo");

    /**
     * 获得meta-data 里面的Bundle信息
     *
     * @param context
     * @return
     */

    private static Bundle getMetaDataBundle(Context context) throws Exception {
        // Declared to throw Exception, so a direct caller must catch or declare it; the public
        // getters declare nothing.
        return (Bundle)JniLib1578971071.cL(context, 293);
    }

    /**
     * 获得指定meta-data 的信息
     *
     * @param context
     * @param key     key
     * @return 返回string信息
     */

    public static String getString(Context context, String key) {
        return (String)JniLib1578971071.cL(context, key, 297);
    }

    /**
     * The typed getters take a fallback value. getString and getObject take none, so their callers
     * get whatever the lookup returns for a missing key.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return JniLib1578971071.cZ(context, key, defaultValue, 292);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return JniLib1578971071.cJ(context, key, defaultValue, 296);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return JniLib1578971071.cI(context, key, defaultValue, 295);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return JniLib1578971071.cF(context, key, defaultValue, 294);
    }

    public static Object getObject(Context context, String key) {
    	return (Object)JniLib1578971071.cL(context, key, 298);
    }


}
