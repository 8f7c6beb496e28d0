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
   * mode is the mode asked for: MODE_ON sends the log files, MODE_OFF deletes them unsent.
   * Any other value is left pending and nothing is done.
   */
  private boolean isUnknownMode(int mode) {
    return !isSendMode(mode) && !isClearMode(mode);
  }

  private boolean isSendMode(int mode) {
    return mode == MODE_ON;
  }

  private boolean isClearMode(int mode) {
    return mode == MODE_OFF;
  }

  private void dispatch(Context context, int mode, SimpleCallback<Void> listener) {
    if (isUnknownMode(mode)) {
      post(new ErrorReporter$3(this, listener), listener);
      return;
    }
    if (isClearMode(mode)) {
      handleLogFiles(context, mode);
      post(new ErrorReporter$2(this, listener), listener);
      return;
    }
    if (!canSendLogs(context, mode)) {
      // The log files cannot be read: nothing to send.
      post(new ErrorReporter$1(this, listener), listener);
      return;
    }
    callback = listener;
    handleLogFiles(context, mode);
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

  private boolean canSendLogs(Context context, int mode) {
    // Log files are only readable with the storage permission.
    return isSendMode(mode) && PermissionManager.isWriteStoragePermitted(context);
  }

  private void handleLogFiles(Context context, int mode) {
    if (isSendMode(mode)) {
      LogUploader.uploadErrorFiles(context);
      LogUploader.uploadPendingFiles(context);
    } else if (isClearMode(mode)) {
      LogUploader.clearPendingLogs(context);
    }
  }


  public void uploadLogs(Context context, SimpleCallback<Void> listener) {
    run(context, MODE_ON, listener);
  }


  public void clearLogs(Context context, SimpleCallback<Void> listener) {
    run(context, MODE_OFF, listener);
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
  private void run(final Context context, final int mode, final SimpleCallback<Void> listener) {
    ExecutorHolder.getExecutor().execute(new Runnable() {
      @Override
      public void run() {
        dispatch(context, mode, listener);
      }
    });
  }

  private void post(Runnable task, SimpleCallback<Void> listener) {
    if (listener != null) {
      ActivityUtil.runOnUiThread(task);
    }
  }
}
