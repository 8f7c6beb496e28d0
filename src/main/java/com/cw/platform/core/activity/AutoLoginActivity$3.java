package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * A third result callback for the activity. Both outcomes are passed to JniLib1578971071 together
 * with this callback object.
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
    JniLib1578971071.cV(this, result, 464);
  }
  
  @Override
  public void onError(int code, String msg)
  {
    JniLib1578971071.cV(this, code, msg, 465);
  }
}
