package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.floatwindow.FloatItem;
import com.cw.platform.core.floatwindow.FloatResult;
import com.cw.platform.core.floatwindow.FloatWindow2;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * All members are static, so the same state is shared across the whole process.
 */
public class FloatResManager {
    private static final String TAG = LogUtils.getTagName("FloatResManager");

    private static boolean resReady;
    private static boolean resLoading;
    private static boolean resFailed;


    private static List<FloatItem> getFloatWindowList(Context context) {
        return (List) JniLib1578971071.cL(context, 1135);
    }

    public static void loadFloatRes(final Context context, final SimpleCallback<FloatResult> callback) {
        JniLib1578971071.cV(context, callback, 1136);
    }

    public static boolean isReady() {
        return JniLib1578971071.cZ(1137);
    }

    public static void release() {
        JniLib1578971071.cV(1138);
    }

    static FloatWindow2 getFloatWindow(Context context) {
        // If the returned object is not a FloatWindow2, this cast throws ClassCastException.
        return (FloatWindow2) JniLib1578971071.cL(context, 1134);
    }

    public static FloatWindow2 getFloatWindowById(Context context, int id) {
        // id is passed ahead of context in the same call.
        return (FloatWindow2) JniLib1578971071.cL(context, id, 1139);
    }

}
