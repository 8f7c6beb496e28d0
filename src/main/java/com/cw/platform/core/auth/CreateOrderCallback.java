package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.config.ResultCallback;

final class CreateOrderCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    CreateOrderCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * The cast accepts a BindResult or null. Any other object throws ClassCastException before the
     * native call is reached.
     */
    @Override
    public void onSuccess(Object data) { submit((BindResult) data); }

    public void submit(BindResult data) { JniLib1578971071.cV(this, data, 1268); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1269); }
}
