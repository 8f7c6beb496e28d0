package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.permission.PermissionInfo;
import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.common.util.permission.PermissionResult;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.open.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Static entry points only; results reach the callbacks on the main thread.
 */
public class PermissionHelper {

    private static final String TAG = LogUtils.getTagName("PermissionHelper");

    // Accessor used by the permission callbacks of this package.
    static void postValue(SimpleCallback callback, Object value) {
        postResult(callback, value);
    }

    public static void requestPermission(Context context, boolean isLandscape, boolean customTheme, SimpleCallback<Boolean> callback) {
        requestPermissionWithFlag(context, isLandscape, customTheme, false, callback);
    }

    public static void requestPermissionWithFlag(Context context, boolean isLandscape, boolean customTheme, boolean force, SimpleCallback<Boolean> callback) {
        // force asks again even for a permission that was refused before. The callback gets
        // true when every permission is granted.
        LogUtils.logTrace(TAG, "requestPermission: landscape " + isLandscape + ", customTheme " + customTheme);
        PermissionManager.getInstance().requestPermissions(context, getPermissions(context, force),
                new PermissionHelper$1(callback));
    }


    /**
     * T ties the value to the callback's type, but postValue passes raw types, so that check is
     * lost there.
     */
    private static <T> void postResult(final SimpleCallback<T> callback, final T value) {
        ActivityUtil.runOnUiThread(new PermissionHelper$3(callback, value));
    }

    /**
     * The callback receives a list of PermissionResult entries.
     */
    public static void queryPermissions(Context context, final SimpleCallback<List<PermissionResult>> callback) {
        PermissionManager.getInstance().requestPermissions(context, getPermissions(context, false),
                new PermissionHelper$2(callback));
    }

    /**
     * The permissions the SDK needs (device ids and log files), with their tips.
     */
    private static List<PermissionInfo> getPermissions(Context context, boolean force) {
        List<PermissionInfo> list = new ArrayList<PermissionInfo>();
        list.add(new PermissionInfo("android.permission.READ_PHONE_STATE",
                ResUtils.getResText(context, "cw_permission_tips_before_read_phone_state"),
                ResUtils.getResText(context, "cw_permission_tips_rational_read_phone_state"),
                ResUtils.getResText(context, "cw_permission_tips_missing_read_phone_state"), false, force));
        list.add(new PermissionInfo("android.permission.WRITE_EXTERNAL_STORAGE",
                ResUtils.getResText(context, "cw_permission_tips_before_external_storage"),
                ResUtils.getResText(context, "cw_permission_tips_rational_external_storage"),
                ResUtils.getResText(context, "cw_permission_tips_missing_external_storage"), false, force));
        return list;
    }
}
