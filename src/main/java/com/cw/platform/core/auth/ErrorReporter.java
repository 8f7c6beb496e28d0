package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.util.ExecutorHolder;
import com.cw.platform.open.SimpleCallback;

/**
 * Singleton: the only constructor is private, so instances come only from getInstance.
 */
public class ErrorReporter {
  private static ErrorReporter instance;
  /**
   * Static, so ErrorReporter$4 reads whatever callback is stored here at the moment it runs.
   */
  static SimpleCallback<Void> callback;

  private static final int MODE_OFF = 0;
  private static final int MODE_ON = 1;


  private ErrorReporter() {
  }

  /**
   * sendLogRet is the mode asked for: MODE_ON sends the log files, MODE_OFF deletes them unsent.
   * Any other value is left pending and nothing is done.
   */
  private boolean isPending(int sendLogRet) {
    return !isReady(sendLogRet) && !isExpired(sendLogRet);
  }

  private boolean isReady(int sendLogRet) {
    return sendLogRet == MODE_ON;
  }

  private boolean isExpired(int sendLogRet) {
    return sendLogRet == MODE_OFF;
  }

  private void dispatch(Context mContext, int sendLogRet, SimpleCallback<Void> uirun) {
    if (isPending(sendLogRet)) {
      post(new ErrorReporter$3(this, uirun), uirun);
      return;
    }
    if (isExpired(sendLogRet)) {
      prepare(mContext, sendLogRet);
      post(new ErrorReporter$2(this, uirun), uirun);
      return;
    }
    if (!canShow(mContext, sendLogRet)) {
      // The log files cannot be read: nothing to send.
      post(new ErrorReporter$1(this, uirun), uirun);
      return;
    }
    callback = uirun;
    prepare(mContext, sendLogRet);
    onFinish();
  }

  public static ErrorReporter getInstance() {
    if (instance == null) {
      synchronized (ErrorReporter.class) {
        if (instance == null) {
          instance = new ErrorReporter();
        }
      }
    }
    return instance;
  }

  private boolean canShow(Context mContext, int sendLogRet) {
    // Log files are only readable with the storage permission.
    return isReady(sendLogRet) && PermissionManager.isWriteStoragePermitted(mContext);
  }

  private void prepare(Context mContext, int sendLogRet) {
    if (isReady(sendLogRet)) {
      LogUploader.uploadErrorFiles(mContext);
      LogUploader.uploadPendingFiles(mContext);
    } else if (isExpired(sendLogRet)) {
      LogUploader.clearPendingLogs(mContext);
    }
  }


  public void uploadLogs(Context mContext, SimpleCallback<Void> uirun) {
    run(mContext, MODE_ON, uirun);
  }


  public void clearLogs(Context mContext, SimpleCallback<Void> uirun) {
    run(mContext, MODE_OFF, uirun);
  }


  public void onFinish() {
    // The files are sent: the caller waiting in callback is told.
    if (callback != null) {
      ActivityUtil.runOnUiThread(new ErrorReporter$4(this));
    }
  }



  /**
   * The files are read and sent on a worker thread.
   */
  private void run(final Context mContext, final int mode, final SimpleCallback<Void> uirun) {
    ExecutorHolder.getExecutor().execute(new Runnable() {
      @Override
      public void run() {
        dispatch(mContext, mode, uirun);
      }
    });
  }

  private void post(Runnable task, SimpleCallback<Void> uirun) {
    if (uirun != null) {
      ActivityUtil.runOnUiThread(task);
    }
  }
}
