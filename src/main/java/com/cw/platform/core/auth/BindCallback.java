package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

final class BindCallback implements ResultCallback {
    final Context context;
    final String account;
    final ResultCallback callback;

    BindCallback(Context ctx, String name, ResultCallback cb) {
        this.context = ctx;
        this.account = name;
        this.callback = cb;
    }

    /**
     * Keeps the account name beside the caller's callback. Void admits only null, so any non-null
     * data makes this cast throw.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1278); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1279); }
}
