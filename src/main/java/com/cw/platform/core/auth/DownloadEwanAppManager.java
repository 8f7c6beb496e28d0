package com.cw.platform.core.auth;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * Starts app downloads. downloadApp takes an app id, while the private downloadEwanApp takes a
 * ready AppDownloadInfo.
 */
public class DownloadEwanAppManager {
    private static final String TAG = LogUtils.getTagName("DownloadEwanAppManager");

    // 供同包的回调类调用私有的 downloadEwanApp
    static void runDownloadEwanApp(Activity activity, AppDownloadInfo info, boolean verify,
                                   DownloadAppDialog.DismissListener dismissListener) {
        downloadEwanApp(activity, info, verify, dismissListener);
    }

    public static void downloadApp(Activity activity, int appId, boolean verify,
                                   DownloadAppDialog.DismissListener dismissListener) {
        // activity, appId, verify and dismissListener are passed on unchanged.
        JniLib1578971071.cV(activity, appId, verify, dismissListener, 1132);
    }

    private static void downloadEwanApp(final Activity activity, final AppDownloadInfo info,
                                        final boolean verify,
                                        DownloadAppDialog.DismissListener dismissListener) {
        JniLib1578971071.cV(activity, info, verify, dismissListener, 1133);
    }
}
