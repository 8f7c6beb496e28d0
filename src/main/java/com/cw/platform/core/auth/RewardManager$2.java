package com.cw.platform.core.auth;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

/**
 * Keeps alreadyBound for the success dialog. handleResult casts to Void, so any non-null result
 * throws ClassCastException.
 */
class RewardManager$2 implements ResultCallback {
    final RewardManager outer;
    final boolean alreadyBound;

    RewardManager$2(RewardManager outer, boolean alreadyBound) {
        this.outer = outer;
        this.alreadyBound = alreadyBound;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((Void) result);
    }

    public void onSuccess(Void result) {
        ActivityUtil.runOnUiThread(new RewardManager$2$1(this));
    }

    @Override
    public void onError(int code, String message) {
        ActivityUtil.runOnUiThread(new RewardManager$2$2(this, message));
    }
}
