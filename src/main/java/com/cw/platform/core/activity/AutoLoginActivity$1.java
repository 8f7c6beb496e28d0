package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * A login result callback bound to one activity. Both outcomes are handled in JniLib1578971071,
 * with this object passed first.
 */
class AutoLoginActivity$1
  implements ResultCallback<UserData>
{
  final AutoLoginActivity activity;
  
  AutoLoginActivity$1(AutoLoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(UserData result)
  {
    JniLib1578971071.cV(this, result, 460);
  }
  
  @Override
  public void onError(int code, String msg)
  {
    JniLib1578971071.cV(this, code, msg, 461);
  }
}
