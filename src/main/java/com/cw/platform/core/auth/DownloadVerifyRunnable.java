package com.cw.platform.core.auth;

class DownloadVerifyRunnable implements Runnable {
    final DownloadVerifyCallback verifyCallback;

    DownloadVerifyRunnable(DownloadVerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }

    public void run() {
        // The parent's forceInstall becomes the forceInstall argument of the download.
        DownloadEwanAppManager.runDownloadEwanApp(verifyCallback.parent.activity, verifyCallback.info, verifyCallback.parent.forceInstall, verifyCallback.parent.listener);
    }
}
