package com.cw.platform.core.auth;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Keeps alreadyBound for the success dialog. handleResult casts to Void, so any non-null result
 * throws ClassCastException.
 */
class RewardManager$1 implements ResultCallback {
    final RewardManager outer;
    final boolean alreadyBound;

    RewardManager$1(RewardManager outer, boolean alreadyBound) {
        this.outer = outer;
        this.alreadyBound = alreadyBound;
    }

    @Override
    public void handleResult(Object result) {
        onSuccess((Void) result);
    }

    public void onSuccess(Void result) {
        JniLib1578971071.cV(this, result, 1246);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1578971071.cV(this, code, message, 1247);
    }
}
