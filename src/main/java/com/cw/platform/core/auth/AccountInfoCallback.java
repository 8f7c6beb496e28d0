/*
 * Adapts a raw ResultCallback so that the AccountInfo reply of a phone registration, or its error,
 * reaches the caller's callback. onSuccess casts the data and passes it to submit, which builds an
 * AccountInfoSuccess runnable. onError builds an AccountInfoError runnable. Both runnables are
 * handed to ActivityUtil.runOnUiThread.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class AccountInfoCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    AccountInfoCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * The cast accepts an AccountInfo or null. Any other object throws ClassCastException before
     * the caller is told.
     */
    @Override
    public void onSuccess(Object data) { submit((AccountInfo) data); }

    public void submit(AccountInfo data) {
        // With a null callback nothing is posted, and the outcome is dropped without notice.
        if (callback != null) {
            ActivityUtil.runOnUiThread(new AccountInfoSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new AccountInfoError(this, code, msg));
        }
    }
}
