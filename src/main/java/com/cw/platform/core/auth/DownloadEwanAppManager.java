/*
 * Gets a companion app onto the device. downloadApp asks the server for the app's details.
 * DownloadCallback and its runnables lead back here through runDownloadEwanApp once permissions
 * are settled. downloadEwanApp then picks one of three outcomes, and a forced app is kept in a
 * static field for the screen that forces the install.
 */
package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.activity.ForceInstallEwAppActivity;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.view.DownloadAppDialog;

public class DownloadEwanAppManager {
    private static final String TAG = LogUtils.getTagName("DownloadEwanAppManager");

    /**
     * The app that must be installed before play goes on; ForceInstallEwAppActivity reads it.
     */
    private static volatile AppDownloadInfo forcedApp;

    public static AppDownloadInfo getForcedApp() {
        return forcedApp;
    }

    // 供同包的回调类调用私有的 downloadEwanApp
    static void runDownloadEwanApp(Activity activity, AppDownloadInfo info, boolean forceInstall,
                                   DownloadAppDialog.DismissListener dismissListener) {
        downloadEwanApp(activity, info, forceInstall, dismissListener);
    }

    public static void downloadApp(Activity activity, int appId, boolean forceInstall,
                                   DownloadAppDialog.DismissListener dismissListener) {
        // The server names the app and its file is fetched (AppDownloadApi); DownloadCallback
        // goes on from there.
        PlatformApi.requestAppDownload(activity, appId, new DownloadCallback(activity, forceInstall, dismissListener));
    }

    private static void downloadEwanApp(final Activity activity, final AppDownloadInfo info,
                                        final boolean forceInstall,
                                        DownloadAppDialog.DismissListener dismissListener) {
        LogUtils.logDebug(TAG, "app %s, forced %b", info.getPackageName(), forceInstall);
        // Three cases. Already installed: only the dismiss listener is told. Forced: the app is
        // stored and ForceInstallEwAppActivity opens, without calling the dismiss listener here.
        // Otherwise: DownloadAppDialog offers the URL and description and takes the listener.
        if (AppUtil.isPackageInstalled(activity, info.getPackageName())) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } else if (forceInstall) {
            // Set before the screen starts, so the value is in place when getForcedApp is read.
            forcedApp = info;
            ForceInstallEwAppActivity.start(activity);
        } else {
            DownloadAppDialog.showDownload(activity, info.getUrl(), info.getDescription(), dismissListener);
        }
    }
}
