/*
 * Task that scheduleUpload runs on the shared executor: error files are uploaded first, then
 * pending files, both on that worker thread.
 */
package com.cw.platform.core.auth;

import android.content.Context;

final class LogUploader$2 implements Runnable {
    final Context context;

    LogUploader$2(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        LogUploader.uploadErrorFiles(this.context);
        LogUploader.uploadPendingFiles(this.context);
    }
}
