/*
 * Answer to the account request sent on submit. Success hands the user to the activity's
 * saveUserData through its static bridge; an error hides the loading and shows the message in a
 * dialog.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.UserData;

class SetPswActivity$1 implements ResultCallback<UserData> {
    final SetPswActivity activity;
    
    SetPswActivity$1(SetPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(UserData userData) {
        SetPswActivity.saveUserData(activity, userData);
    }
    
    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        activity.showSureDialog(msg);
    }
}
