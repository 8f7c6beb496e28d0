/*
 * Handles the result of the silent login that AutoLoginActivity starts for TYPE_AUTO. On success
 * it hands the user to the activity. On error it shows the message as a long toast and reports
 * failure, which sends the user to the login page.
 */
package com.cw.platform.core.activity;

import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Another result callback bound to the activity.
 */
class AutoLoginActivity$2
  implements ResultCallback<UserData>
{
  final AutoLoginActivity activity;
  
  AutoLoginActivity$2(AutoLoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(UserData result)
  {
    AutoLoginActivity.onLoginSuccess(activity, result);
  }
  
  @Override
  public void onError(int code, String msg)
  {
    ToastUtil.showLong(activity, msg);
    AutoLoginActivity.onLoginFailure(activity, null);
  }
}
