package com.cw.platform.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.cw.platform.core.data.DataCenter;

import java.lang.ref.WeakReference;

/**
 * Activity 与主线程相关的工具方法。
 */
public class ActivityUtil {

    /**
     * The permissions the SDK asks for before its init requests (device ids and log files).
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static volatile WeakReference<Activity> mainActivity;

    private ActivityUtil() {
    }

    /**
     * True on Android 6.0 and later while one of the SDK's permissions is not granted.
     */
    public static boolean needRequestPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : REQUIRED_PERMISSIONS) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the game's activity (weakly) and hands it to the listeners waiting in ActivityWatcher.
     */
    public static void saveMainActivity(Activity activity) {
        mainActivity = new WeakReference<Activity>(activity);
        ActivityWatcher.dispatch(activity);
    }

    /**
     * The game's activity last saved, or null when none is saved or it is gone.
     */
    public static Activity getMainActivity() {
        WeakReference<Activity> ref = mainActivity;
        Activity activity = ref == null ? null : ref.get();
        return isActivityValid(activity) ? activity : null;
    }

    /**
     * Runs the task at once on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /**
     * True once the SDK's settings (the init arguments) are in DataCenter.
     */
    public static boolean isConfigValid() {
        return DataCenter.getInstance().hasSdkInfo();
    }

    /**
     * True when the settings are in memory, so requests can be built without reloading them.
     */
    public static boolean isReady(Context context) {
        return isConfigValid();
    }

    public static boolean isActivityValid(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    /**
     * The user centre's bottom bar shows only while a user is logged in.
     */
    public static boolean isBottomBarVisible(Activity activity) {
        return DataCenter.getInstance().isLoggedIn(activity);
    }
}
