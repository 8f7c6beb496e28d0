package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

class UserCenterFragment$4 implements ResultCallback {
    final UserCenterFragment fragment;

    UserCenterFragment$4(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        // A Void result can only be null; any non-null object makes this cast throw.
        handleSuccess((Void) o);
    }

    public void handleSuccess(Void result) {
        JniLib1578971071.cV(this, result, 2119);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1578971071.cV(this, code, msg, 2120);
    }
}
