/*
 * Result callback for a verify-reward claim. Success posts RewardManager$2$1 to the main thread,
 * and failure posts RewardManager$2$2 with the server message. Both dialogs report back through
 * RewardManager.onFetchResult. alreadyVerified is true from fetchReward for an already verified
 * user and false from submitFetch.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

/**
 * Keeps alreadyVerified for the success dialog. handleResult casts to Void, so any non-null result
 * throws ClassCastException.
 */
class RewardManager$2 implements ResultCallback {
    final RewardManager outer;
    final boolean alreadyVerified;

    RewardManager$2(RewardManager outer, boolean alreadyVerified) {
        this.outer = outer;
        this.alreadyVerified = alreadyVerified;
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
        // The message may be null or empty; the failure dialog then falls back to its default
        // text.
        ActivityUtil.runOnUiThread(new RewardManager$2$2(this, message));
    }
}
