package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.BindPhoneActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;

/**
 * Singleton with a private constructor; getInstance creates the one instance on first use.
 */
public class RewardManager {
  private static RewardManager instance;
  private static final int STATUS_FETCH = 1;
  private static final int STATUS_BIND = 2;
  private static final String TAG = LogUtils.getTagName("RewardManager");

  private String userId;
  private String sessionId;
  /**
   * Package-visible because the RewardManager dialog runnables build every dialog from whatever
   * this holds when they run.
   */
  Activity activity;
  private String roleId;

  // Accessors used by the reward dialogs of this package.
  static void onBindResult(RewardManager manager, boolean value) {
    manager.notifyBound(value);
  }

  static void onFetchResult(RewardManager manager, boolean value) {
    manager.notifyFetched(value);
  }

  private RewardManager() {
  }

  private void notifyBound(boolean valid) {
    // The bind reward was granted (valid) or not; the game hears it, then the activity is let go.
    if (valid) {
      SdkCore.getInstance().notifyBindRewardCompleted();
    } else {
      SdkCore.getInstance().notifyBindRewardFail(ResUtils.getResText(activity, "cw_submit_fail_msg"));
    }
    release();
  }

  private void notifyFetched(boolean valid) {
    if (valid) {
      SdkCore.getInstance().notifyVerifyRewardCompleted();
    } else {
      SdkCore.getInstance().notifyVerifyRewardFail(ResUtils.getResText(activity, "cw_submit_fail_msg"));
    }
    release();
  }

  public static RewardManager getInstance() {
    if (instance == null) {
      synchronized (RewardManager.class) {
        if (instance == null) {
          instance = new RewardManager();
        }
      }
    }
    return instance;
  }

  /**
   * bindReward and fetchReward take the same four arguments.
   */
  public void bindReward(Activity activity, String userId, String sessionId, String roleId) {
    this.activity = activity;
    this.userId = userId;
    this.sessionId = sessionId;
    this.roleId = roleId;
    UserData user = DataCenter.getInstance().getUserData(activity);
    if (user != null && user.isPhoneBound()) {
      // Bound before: the reward is claimed at once.
      submit(STATUS_BIND, new RewardManager$1(this, true));
    } else {
      // The bind screen calls submitBind once the phone is bound.
      BindPhoneActivity.start(activity, STATUS_BIND, true, false);
    }
  }

  public void fetchReward(Activity activity, String userId, String sessionId, String roleId) {
    this.activity = activity;
    this.userId = userId;
    this.sessionId = sessionId;
    this.roleId = roleId;
    UserData user = DataCenter.getInstance().getUserData(activity);
    if (user != null && user.isVerified()) {
      submit(STATUS_FETCH, new RewardManager$2(this, true));
    } else {
      // The verify screen calls submitFetch once the real name is accepted.
      VerifyIdActivity.start(activity, STATUS_FETCH, true);
    }
  }

  /**
   * Called by the bind screen once the phone is bound, and by the verify screen once the real name
   * is accepted; nothing is claimed when no reward waits for it.
   */
  public void submitBind() {
    if (activity != null) {
      submit(STATUS_BIND, new RewardManager$1(this, false));
    }
  }


  public void submitFetch() {
    if (activity != null) {
      submit(STATUS_FETCH, new RewardManager$2(this, false));
    }
  }

  /**
   * The bind or verify screen that a reward waits on was left without binding or verifying: the
   * game hears that the reward failed.
   */
  public void cancel(boolean bind) {
    if (activity != null) {
      if (bind) {
        notifyBound(false);
      } else {
        notifyFetched(false);
      }
    }
  }

  public void reset() {
    userId = null;
    sessionId = null;
    roleId = null;
  }


  public void release() {
    reset();
    activity = null;
  }


  /**
   * Claims the reward of the given kind for the account kept by bindReward or fetchReward.
   */
  private void submit(int status, ResultCallback<Void> callback) {
    LogUtils.logTrace(TAG, "submit: status " + status + ", code " + roleId);
    PlatformApi.claimReward(activity, userId, sessionId, status, callback);
  }
}
