package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.config.ResultCallback;

class UserCenterFragment$1 implements ResultCallback {
    final UserCenterFragment fragment;

    UserCenterFragment$1(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        // Unchecked cast: a result of another type throws ClassCastException here, while null
        // passes on to onSuccess.
        onSuccess((RealNameData) o);
    }

    public void onSuccess(RealNameData data) {
        JniLib1578971071.cV(this, data, 2115);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1578971071.cV(this, code, msg, 2116);
    }
}
