package com.cw.platform.core.auth;

import com.cw.platform.core.bean.AppDownloadInfo;

class DownloadRunnable implements Runnable {
    final DownloadCallback parent;
    final AppDownloadInfo info;

    DownloadRunnable(DownloadCallback parent, AppDownloadInfo info) {
        this.parent = parent;
        this.info = info;
    }

    public void run() {
        // parent.forceInstall is passed as the forceInstall argument, and info is used as given.
        DownloadEwanAppManager.runDownloadEwanApp(parent.activity, info, parent.forceInstall, parent.listener);
    }
}
