package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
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
        JniLib1578971071.cV(this, userData, 730);
    }
    
    @Override
    public void onError(int code, String msg) {
        JniLib1578971071.cV(this, code, msg, 731);
    }
}
