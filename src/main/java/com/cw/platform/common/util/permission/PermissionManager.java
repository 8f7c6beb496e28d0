/*
 * Runs permission requests for callers and keeps a stored record of which permissions were asked.
 * A single request checks the grant state and the record, then posts PermissionActivity to the
 * main looper and keeps the caller's listener in one field until dispatchResult passes on the
 * answer. A list request asks the missing permissions one at a time, each after the previous
 * answer, and gathers PermissionResult objects for one callback. Records are JSON strings inside
 * one JSON object in a private SharedPreferences file, keyed by permission name.
 */
package com.cw.platform.common.util.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.ActivityCompat;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.util.ActivityUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请管理类
 */
public class PermissionManager {

    private static final String PREFS_NAME = "EwPermission";
    private static final String RECORDS_KEY = "PermissionRecords";

    private static final String TAG = LogUtils.getTagName("PermissionHelper");

    /**
     * Holds one pending listener; a second request made before the first is answered replaces it,
     * so requests must not overlap.
     */
    private PermissionListener listener;

    private static PermissionManager instance;

    private PermissionManager() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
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

    /**
     * Goes through the application context, so every caller's context reaches the same preferences
     * file.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null or empty list calls back with null, not an empty list. Granted permissions become
     * true results, the rest are queued, and the queue is asked one by one. After each answer that
     * has more left, this method runs again on the rest, which checks their grant state again.
     */
    private void requestPermissionsInternal(
            final Context context, final List<PermissionInfo> list,
            List<PermissionResult> resultList, final PermissionCallback callback) {
        if (list == null || list.isEmpty()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        final List<PermissionInfo> requestList = new ArrayList<>();
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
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
        if (requestList.isEmpty()) {
            if (callback != null) {
                callback.onResult(resultList);
            }
        } else {
            final List<PermissionResult> finalResultList = resultList;
            ActivityUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: CAMERA granted, LOCATION and STORAGE not: the results start as
                    // [CAMERA true] and the queue is [LOCATION, STORAGE]; LOCATION is asked and
                    // its answer appended; the next round asks STORAGE, and after its answer the
                    // callback gets three results, with the already granted ones first.
                    PermissionInfo next = requestList.remove(0);
                    requestSinglePermission(context, next, new PermissionListener() {
                        @Override
                        public void onPermissionResult(String permission, boolean granted) {
                            PermissionResult result = new PermissionResult();
                            result.setPermission(permission);
                            result.setGranted(granted);
                            finalResultList.add(result);
                            // The rest of the queue goes on; after the last one the callback
                            // gets every result.
                            if (requestList.isEmpty()) {
                                if (callback != null) {
                                    callback.onResult(finalResultList);
                                }
                            } else {
                                requestPermissionsInternal(context, requestList, finalResultList, callback);
                            }
                        }
                    });
                }
            });
        }
    }

    public static boolean shouldShowRequestPermissionRationale(final Activity activity,
            final String permission) {
        // True after a plain denial; false before the first request and after a denial for good.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean isWriteStoragePermitted(Context context) {
        return isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static PermissionRecord getRecord(Context context, String permission) {
        // The stored record, or a fresh one (nothing requested yet) for a permission never saved.
        try {
            // An unknown permission gives null here, which deserialize turns into null and so into
            // a fresh record; a stored object that will not parse reaches the catch and also gets
            // a fresh record.
            String json = new JSONObject(readRecords(context)).optString(permission, null);
            PermissionRecord record = PermissionRecord.deserialize(json);
            if (record != null) {
                return record;
            }
        } catch (JSONException e) {
            LogUtils.logWarning(TAG, "bad permission records: " + e);
        }
        PermissionRecord record = new PermissionRecord();
        record.setPermission(permission);
        return record;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Checks this process's own pid and uid, so it reports the app's current grant without
        // showing any prompt.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    static void requestFromActivity(final Activity activity, final String permission,
                                    final int requestCode) {
        // The answer arrives in the activity's onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    private void requestWithRetry(final Context context, final PermissionInfo info,
                                  final PermissionListener listener, boolean retry) {
        // Granted already: answered at once, without any screen.
        if (isPermissionGranted(context, info.getPermission())) {
            if (listener != null) {
                listener.onPermissionResult(info.getPermission(), true);
            }
            return;
        }
        // Asked before and not to be retried: the earlier answer stands.
        if (!retry && getRecord(context, info.getPermission()).isRequested()) {
            if (listener != null) {
                listener.onPermissionResult(info.getPermission(), false);
            }
            return;
        }
        // PermissionActivity runs the request and hands its answer to dispatchResult.
        this.listener = listener;
        // The Handler on the main looper makes the launch run on the main thread, even when the
        // request comes from another thread.
        new Handler(Looper.getMainLooper()).post(new PermissionActivityStarter(this, context, info));
    }

    @SuppressLint("ApplySharedPref")
    public static void saveRecord(Context context, PermissionRecord record) {
        // All records live in one JSON object, keyed by permission name.
        try {
            // Reads, changes and writes back the whole object; commit writes at once, so a
            // following getRecord sees the change.
            JSONObject records = new JSONObject(readRecords(context));
            records.put(record.getPermission(), record.serialize());
            getPrefs(context).edit().putString(RECORDS_KEY, records.toString()).commit();
        } catch (JSONException e) {
            LogUtils.logWarning(TAG, "record not saved: " + e);
        }
    }

    private static String readRecords(Context context) {
        String records = getPrefs(context).getString(RECORDS_KEY, null);
        // Missing or empty stored text reads as an empty object, so the first save starts a new
        // one.
        return StringUtils.isEmpty(records) ? "{}" : records;
    }

    public void requestSinglePermission(final Context context, final PermissionInfo info,
            final PermissionListener listener) {
        // A forced permission is asked again even when it was asked before.
        requestWithRetry(context, info, listener, info.isForceRequest());
    }

    public void requestPermissions(final Context context, final List<PermissionInfo> list,
                                   final PermissionCallback callback) {
        // Starts with no collected results; requestPermissionsInternal builds the list.
        requestPermissionsInternal(context, list, null, callback);
    }

    public void dispatchResult(final String permission, final boolean granted) {
        // Each request is answered once; later calls find no listener.
        PermissionListener current = this.listener;
        // Cleared before the call, so a listener that starts a new request keeps the listener that
        // request sets.
        this.listener = null;
        if (current != null) {
            current.onPermissionResult(permission, granted);
        }
    }

}
