/*
 * Delivers the result of the find-password request from UserApi to the caller's callback, using
 * runnables given to ActivityUtil.runOnUiThread. Unlike the password-change wrapper, it changes no
 * stored user data or saved accounts on success.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class FlagCallback implements ResultCallback {
    final Context context;
    final boolean payPassword;
    final ResultCallback callback;

    FlagCallback(Context ctx, boolean payPassword, ResultCallback cb) {
        this.context = ctx;
        this.payPassword = payPassword;
        this.callback = cb;
    }

    /**
     * payPassword is fixed at construction. Only null passes the cast to Void; any other object throws
     * ClassCastException here.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        // With no callback the result is dropped and nothing is posted.
        if (callback != null) {
            ActivityUtil.runOnUiThread(new FlagSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new FlagError(this, code, msg));
        }
    }
}
