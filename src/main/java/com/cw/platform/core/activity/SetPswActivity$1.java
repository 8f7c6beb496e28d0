package com.cw.platform.core.activity;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * This callback is typed, so onSuccess receives UserData with no cast, unlike the untyped
 * callbacks on the query screens.
 */
class SetPswActivity$1 implements ResultCallback<UserData> {
    final SetPswActivity this$0;
    
    SetPswActivity$1(SetPswActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onSuccess(UserData userData) {
        SetPswActivity.access$1900(this$0, userData);
    }
    
    @Override
    public void onError(int code, String msg) {
        this$0.dismissLoading();
        this$0.showSureDialog(msg);
    }
}
