package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

final class ClearSessionCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    ClearSessionCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * Only null survives the cast to Void; any other object throws ClassCastException before the
     * native call.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1288); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1289); }
}
