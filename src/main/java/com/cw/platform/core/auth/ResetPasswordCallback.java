package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Keeps the account name beside the caller's callback. onSuccess accepts only null, since the cast
 * to Void throws on anything else.
 */
final class ResetPasswordCallback implements ResultCallback {
    final Context context;
    final String account;
    final ResultCallback callback;

    ResetPasswordCallback(Context ctx, String name, ResultCallback cb) {
        this.context = ctx;
        this.account = name;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1292); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1293); }
}
