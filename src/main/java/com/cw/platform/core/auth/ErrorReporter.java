package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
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

  // Method bodies run inside the packer's native library.
  private boolean isPending(int sendLogRet) {
    return JniLib1578971071.cZ(this, sendLogRet, 1173);
  }

  private boolean isReady(int sendLogRet) {
    return JniLib1578971071.cZ(this, sendLogRet, 1174);
  }

  private boolean isExpired(int sendLogRet) {
    return JniLib1578971071.cZ(this, sendLogRet, 1175);
  }

  private void dispatch(Context mContext, int sendLogRet, SimpleCallback<Void> uirun) {
    JniLib1578971071.cV(this, mContext, sendLogRet, uirun, 1176);
  }

  /**
   * The native result is cast to ErrorReporter, so any other type throws ClassCastException.
   */
  public static ErrorReporter getInstance() {
    return (ErrorReporter) JniLib1578971071.cL(1177);
  }

  private boolean canShow(Context mContext, int sendLogRet) {
    return JniLib1578971071.cZ(this, mContext, sendLogRet, 1178);
  }

  private void prepare(Context mContext, int sendLogRet) {
    JniLib1578971071.cV(this, mContext, sendLogRet, 1179);
  }


  public void uploadLogs(Context mContext, SimpleCallback<Void> uirun) {
    JniLib1578971071.cV(this, mContext, uirun, 1170);
  }


  public void clearLogs(Context mContext, SimpleCallback<Void> uirun) {
    JniLib1578971071.cV(this, mContext, uirun, 1171);
  }


  public void onFinish() {
    JniLib1578971071.cV(this, 1172);
  }


}
