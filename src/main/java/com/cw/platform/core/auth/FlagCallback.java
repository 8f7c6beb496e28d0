package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

final class FlagCallback implements ResultCallback {
    final Context context;
    final boolean flag;
    final ResultCallback callback;

    FlagCallback(Context ctx, boolean f, ResultCallback cb) {
        this.context = ctx;
        this.flag = f;
        this.callback = cb;
    }

    /**
     * flag is fixed at construction. Only null passes the cast to Void; any other object throws
     * ClassCastException here.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1296); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1297); }
}
