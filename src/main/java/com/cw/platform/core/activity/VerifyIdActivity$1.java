package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Result callback for VerifyIdActivity with no payload.
 */
class VerifyIdActivity$1 implements ResultCallback {

    final VerifyIdActivity activity;

    VerifyIdActivity$1(VerifyIdActivity activity) {
        this.activity = activity;
    }

    public void handleResult(Void result) {
        JniLib1578971071.cV(this, result, 816);
    }

    @Override
    public void onError(int code, String message) {
        // The failure path receives a code and a message. onSuccess is a separate path.
        JniLib1578971071.cV(this, code, message, 817);
    }

    @Override
    public void onSuccess(Object result) {
        // A Void can only be null, so any non-null result throws ClassCastException.
        handleResult((Void) result);
    }
}
