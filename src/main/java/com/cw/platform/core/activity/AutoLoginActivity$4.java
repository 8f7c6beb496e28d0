/*
 * Holds a successful login result until the rest of the welcome delay has passed. It then calls
 * the activity's success handler again, which re-checks the elapsed time. Ticks are ignored.
 */
package com.cw.platform.core.activity;

import android.os.CountDownTimer;

import com.cw.platform.core.bean.UserData;

class AutoLoginActivity$4
  extends CountDownTimer
{
  final AutoLoginActivity activity;
  final UserData userData;
  
  AutoLoginActivity$4(AutoLoginActivity activity, long millisInFuture, long countDownInterval, UserData userData)
  {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
    this.userData = userData;
  }
  
  @Override
  public void onTick(long millisUntilFinished) {}
  
  @Override
  public void onFinish()
  {
    // The welcome delay is over: the login result is handed on.
    AutoLoginActivity.onLoginSuccess(activity, userData);
  }
}
