package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

final class SmsCodeCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    SmsCodeCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * The raw interface hands in Object. Void admits only null, so any non-null data makes this
     * cast throw.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1298); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1299); }
}
