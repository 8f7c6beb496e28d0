package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Another result callback bound to the activity. Success and error are handled in JniLib1578971071
 * with this callback passed first.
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
    JniLib1578971071.cV(this, result, 462);
  }
  
  @Override
  public void onError(int code, String msg)
  {
    JniLib1578971071.cV(this, code, msg, 463);
  }
}
