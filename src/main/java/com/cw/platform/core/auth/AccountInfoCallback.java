package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.config.ResultCallback;

final class AccountInfoCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    AccountInfoCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * The cast accepts an AccountInfo or null. Any other object throws ClassCastException before
     * the native call is reached.
     */
    @Override
    public void onSuccess(Object data) { submit((AccountInfo) data); }

    public void submit(AccountInfo data) { JniLib1578971071.cV(this, data, 1272); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1273); }
}
