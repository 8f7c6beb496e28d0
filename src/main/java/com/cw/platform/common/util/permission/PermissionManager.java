package com.cw.platform.common.util.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请管理类
 */
public class PermissionManager {

    private static final String PREFS_NAME = "EwPermission";
    private static final String RECORDS_KEY = "PermissionRecords";

    private static final String TAG = LogUtils.getTagName("PermissionHelper");

    private PermissionListener listener;

    private static PermissionManager instance;

    private PermissionManager() {
    }

    /**
     * Lazily creates the single shared instance. The lock is taken only while instance is still
     * null.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }

        return instance;
    }

    private static SharedPreferences getPrefs(Context context) {
        // The application context keeps the lookup from holding an Activity. MODE_PRIVATE limits
        // the file to this app.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void requestPermissionsInternal(
            final Context context, final List<PermissionInfo> list,
            List<PermissionResult> resultList, final PermissionCallback callback) {
        // A null or empty list reports null to the callback, not an empty list, and nothing is
        // requested.
        if (list == null || list.isEmpty()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        final List<PermissionInfo> requestList = new ArrayList<>();
        // The caller may pass results gathered so far. Otherwise a fresh list is started.
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        // A granted permission is recorded as granted without asking. Any other permission is
        // queued for a request. Neither PermissionInfo nor PermissionResult overrides equals, so
        // contains() drops only the very same instance.
        for (PermissionInfo info : list) {
            if (isPermissionGranted(context, info.getPermission())) {
                PermissionResult result = new PermissionResult();
                result.setPermission(info.getPermission());
                result.setGranted(true);
                if (!resultList.contains(result)) {
                    resultList.add(result);
                }
            } else if (!requestList.contains(info)) {
                requestList.add(info);
            }
        }
        // If every permission is already granted, the callback gets the whole list at once.
        if (requestList.isEmpty()) {
            if (callback != null) {
                callback.onResult(resultList);
            }
        } else {
            // Effectively final copy, so the anonymous Runnable below can capture it.
            final List<PermissionResult> finalResultList = resultList;
            ActivityUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the head of the queue is requested here, on the UI thread. For example,
                    // with CAMERA and RECORD_AUDIO both missing, CAMERA is requested and
                    // RECORD_AUDIO stays in requestList.
                    PermissionInfo p = requestList.remove(0);
                    requestSinglePermission(context, p, new PermissionListener() {
                        @Override
                        public void onPermissionResult(String permission, boolean granted) {
                            JniLib1578971071.cV(this, permission, granted, 329);
                        }
                    });
                }
            });
        }
    }

    public static boolean shouldShowRequestPermissionRationale(final Activity activity,
            final String permission) {
        return JniLib1578971071.cZ(activity, permission, 339);
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE only, through isPermissionGranted.
     */
    public static boolean isWriteStoragePermitted(Context context) {
        return isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static PermissionRecord getRecord(Context context, String permission) {
        return (PermissionRecord) JniLib1578971071.cL(context, permission, 333);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return JniLib1578971071.cZ(context, permission, 334);
    }

    static void requestFromActivity(final Activity activity, final String permission,
                                    final int requestCode) {
        JniLib1578971071.cV(activity, permission, requestCode, 335);
    }

    private void requestWithRetry(final Context context, final PermissionInfo info,
                                  final PermissionListener listener, boolean retry) {
        JniLib1578971071.cV(this, context, info, listener, retry, 336);
    }

    /**
     * The annotation suppresses the lint warning for calling commit() instead of apply() on
     * SharedPreferences.
     */
    @SuppressLint("ApplySharedPref")
    public static void saveRecord(Context context, PermissionRecord record) {
        JniLib1578971071.cV(context, record, 337);
    }

    private static String readRecords(Context context) {
        return (String) JniLib1578971071.cL(context, 338);
    }

    public void requestSinglePermission(final Context context, final PermissionInfo info,
            final PermissionListener listener) {
        JniLib1578971071.cV(this, context, info, listener, 330);
    }

    public void requestPermissions(final Context context, final List<PermissionInfo> list,
                                   final PermissionCallback callback) {
        JniLib1578971071.cV(this, context, list, callback, 331);
    }

    public void dispatchResult(final String permission, final boolean granted) {
        JniLib1578971071.cV(this, permission, granted, 332);
    }

}
