package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Result callback that reports back to UserCenterActivity.
 */
class UserCenterActivity$1 implements ResultCallback {

    final UserCenterActivity activity;

    UserCenterActivity$1(UserCenterActivity activity) {
        this.activity = activity;
    }

    public void handleResult(Integer result) {
        JniLib1578971071.cV(this, result, 794);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1578971071.cV(this, code, message, 795);
    }

    @Override
    public void onSuccess(Object result) {
        // A non-Integer result throws ClassCastException. Null passes through unboxed, so unboxing
        // it later would throw.
        handleResult((Integer) result);
    }
}
