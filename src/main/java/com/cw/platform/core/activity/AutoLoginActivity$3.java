/*
 * Handles the result of the token login that AutoLoginActivity starts for TYPE_TOKEN. On success
 * it hands the user to the activity. On error it shows the message as a long toast and reports
 * failure, passing no user data.
 */
package com.cw.platform.core.activity;

import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * A third result callback for the activity.
 */
class AutoLoginActivity$3
  implements ResultCallback<UserData>
{
  final AutoLoginActivity activity;
  
  AutoLoginActivity$3(AutoLoginActivity activity)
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
