/*
 * Receives the server's answer to an app download request. On success it checks whether the SDK's
 * permissions must be asked for first. If so, PermissionHelper asks and DownloadVerifyCallback
 * goes on; otherwise DownloadRunnable is posted to the main thread. Both paths end in
 * DownloadEwanAppManager.runDownloadEwanApp with this object's activity, forceInstall flag and
 * listener. On error, the listener is told to dismiss on the main thread.
 */
package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * Holds the activity, forceInstall flag and dismiss listener that DownloadRunnable and DownloadVerifyRunnable
 * read back when they start the download.
 */
final class DownloadCallback implements ResultCallback<AppDownloadInfo> {
    final Activity activity;
    final boolean forceInstall;
    final DownloadAppDialog.DismissListener listener;

    DownloadCallback(Activity activity, boolean forceInstall, DownloadAppDialog.DismissListener listener) {
        this.activity = activity;
        this.forceInstall = forceInstall;
        this.listener = listener;
    }

    public void handleInfo(final AppDownloadInfo info) {
        // The SDK's permissions are asked for first when missing (DownloadVerifyCallback).
        if (ActivityUtil.needRequestPermission(activity)) {
            PermissionHelper.requestPermission(activity, false, false, new DownloadVerifyCallback(this, info));
        } else {
            ActivityUtil.runOnUiThread(new DownloadRunnable(this, info));
        }
    }

    @Override
    public void onSuccess(AppDownloadInfo info) {
        handleInfo(info);
    }

    @Override
    public void onError(final int err, final String msg) {
        LogUtils.logDebug(LogUtils.getTagName("DownloadEwanAppManager"), "app download failed: %d %s", err, msg);
        // With no listener, the error is only logged.
        if (listener != null) {
            ActivityUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onDismiss();
                }
            });
        }
    }
}
