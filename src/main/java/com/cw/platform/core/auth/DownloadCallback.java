package com.cw.platform.core.auth;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * Holds the activity, flag and dismiss listener that DownloadRunnable and DownloadVerifyRunnable
 * read back when they start the download.
 */
final class DownloadCallback implements ResultCallback<AppDownloadInfo> {
    final Activity activity;
    final boolean flag;
    final DownloadAppDialog.DismissListener listener;

    DownloadCallback(Activity activity, boolean flag, DownloadAppDialog.DismissListener listener) {
        this.activity = activity;
        this.flag = flag;
        this.listener = listener;
    }

    public void handleInfo(final AppDownloadInfo info) {
        JniLib1578971071.cV(this, info, 1130);
    }

    @Override
    public void onSuccess(AppDownloadInfo info) {
        // A successful result goes through handleInfo, which is public.
        handleInfo(info);
    }

    @Override
    public void onError(final int err, final String msg) {
        JniLib1578971071.cV(this, err, msg, 1131);
    }
}
