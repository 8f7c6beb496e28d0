package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.permission.PermissionResult;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * Static entry points only; every body is a single native call through JniLib1578971071.
 */
public class PermissionHelper {

    // Accessor reached from the native method bodies.
    static void access$1900(SimpleCallback callback, Object value) {
        postResult(callback, value);
    }

    public static void requestPermission(Context context, boolean isLandscape, boolean customTheme, SimpleCallback<Boolean> callback) {
        JniLib1578971071.cV(context, isLandscape, customTheme, callback, 1233);
    }

    public static void requestPermissionWithFlag(Context context, boolean isLandscape, boolean customTheme, boolean aBoolean, SimpleCallback<Boolean> callback) {
        JniLib1578971071.cV(context, isLandscape, customTheme, aBoolean, callback, 1234);
    }


    /**
     * T ties the value to the callback's type, but access$1900 passes raw types, so that check is
     * lost there.
     */
    private static <T> void postResult(final SimpleCallback<T> callback, final T value) {
        JniLib1578971071.cV(callback, value, 1235);
    }

    /**
     * The callback receives a list of PermissionResult entries.
     */
    public static void queryPermissions(Context context, final SimpleCallback<List<PermissionResult>> callback) {
        JniLib1578971071.cV(context, callback, 1236);
    }
}
