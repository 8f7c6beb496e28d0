/*
 * Receives the answer of the permission request DownloadCallback made. Only Boolean.TRUE posts
 * DownloadVerifyRunnable to continue the download on the main thread; a null or false answer just
 * calls the dismiss listener, on the calling thread.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.open.SimpleCallback;

class DownloadVerifyCallback implements SimpleCallback<Boolean> {
    final DownloadCallback parent;
    final AppDownloadInfo info;

    DownloadVerifyCallback(DownloadCallback parent, AppDownloadInfo info) {
        this.parent = parent;
        this.info = info;
    }

    public void handleVerified(Boolean verified) {
        if (Boolean.TRUE.equals(verified)) {
            ActivityUtil.runOnUiThread(new DownloadVerifyRunnable(this));
        } else if (parent.listener != null) {
            parent.listener.onDismiss();
        }
    }

    public void callback(Boolean granted) {
        handleVerified(granted);
    }
}
