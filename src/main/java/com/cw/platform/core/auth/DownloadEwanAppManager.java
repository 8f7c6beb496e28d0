package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.activity.ForceInstallEwAppActivity;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * Starts app downloads. downloadApp takes an app id, while the private downloadEwanApp takes a
 * ready AppDownloadInfo.
 */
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
    static void runDownloadEwanApp(Activity activity, AppDownloadInfo info, boolean verify,
                                   DownloadAppDialog.DismissListener dismissListener) {
        downloadEwanApp(activity, info, verify, dismissListener);
    }

    public static void downloadApp(Activity activity, int appId, boolean verify,
                                   DownloadAppDialog.DismissListener dismissListener) {
        // The server names the app and its file is fetched (AppDownloadApi); DownloadCallback
        // goes on from there.
        PlatformApi.requestAppDownload(activity, appId, new DownloadCallback(activity, verify, dismissListener));
    }

    private static void downloadEwanApp(final Activity activity, final AppDownloadInfo info,
                                        final boolean verify,
                                        DownloadAppDialog.DismissListener dismissListener) {
        LogUtils.logDebug(TAG, "app %s, forced %b", info.getPackageName(), verify);
        if (AppUtil.isPackageInstalled(activity, info.getPackageName())) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } else if (verify) {
            forcedApp = info;
            ForceInstallEwAppActivity.start(activity);
        } else {
            DownloadAppDialog.showDownload(activity, info.getUrl(), info.getDescription(), dismissListener);
        }
    }
}
