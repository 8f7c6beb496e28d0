package com.cw.platform.core.auth;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;

/**
 * Singleton with a private constructor; getInstance casts the native result, so another type
 * throws ClassCastException.
 */
public class RewardManager {
  private static RewardManager instance;
  private static final int STATUS_FETCH = 1;
  private static final int STATUS_BIND = 2;
  private static final String TAG = LogUtils.makeLogTag("RewardManager");

  private String accountId;
  private String sessionToken;
  /**
   * Package-visible because the RewardManager dialog runnables build every dialog from whatever
   * this holds when they run.
   */
  Activity activity;
  private String bindCode;

  // Accessors reached from the native method bodies.
  static void access$2000(RewardManager manager, boolean value) {
    manager.notifyBound(value);
  }

  static void access$2100(RewardManager manager, boolean value) {
    manager.notifyFetched(value);
  }

  private RewardManager() {
  }

  private void notifyBound(boolean valid) {
    JniLib1578971071.cV(this, valid, 1259);
  }

  private void notifyFetched(boolean alreadyBound) {
    JniLib1578971071.cV(this, alreadyBound, 1260);
  }

  public static RewardManager getInstance() {
    return (RewardManager) JniLib1578971071.cL(1261);
  }

  /**
   * bindReward and fetchReward take the same four arguments.
   */
  public void bindReward(Activity commonWebRun, String hmtooRun, String mailFill, String curStep5) {
    JniLib1578971071.cV(this, commonWebRun, hmtooRun, mailFill, curStep5, 1253);
  }

  public void fetchReward(Activity commonWebRun, String hmtooRun, String mailFill, String curStep5) {
    JniLib1578971071.cV(this, commonWebRun, hmtooRun, mailFill, curStep5, 1254);
  }

  public void submitBind() {
    JniLib1578971071.cV(this, 1255);
  }


  public void submitFetch() {
    JniLib1578971071.cV(this, 1256);
  }

  public void reset() {
    JniLib1578971071.cV(this, 1257);
  }


  public void release() {
    JniLib1578971071.cV(this, 1258);
  }


}
