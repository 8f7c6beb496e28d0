package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

final class ModifyProfileCallback implements ResultCallback {
    final Context context;
    final String name;
    final ResultCallback callback;

    ModifyProfileCallback(Context ctx, String n, ResultCallback cb) {
        this.context = ctx;
        this.name = n;
        this.callback = cb;
    }

    /**
     * Keeps the name given at construction. Only null passes the cast to Void; any other object
     * throws ClassCastException here.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1276); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1277); }
}
