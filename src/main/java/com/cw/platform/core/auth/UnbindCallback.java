package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

final class UnbindCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    UnbindCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * The raw interface hands in Object. Only null passes the cast to Void; anything else throws
     * before the native call.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1294); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1295); }
}
