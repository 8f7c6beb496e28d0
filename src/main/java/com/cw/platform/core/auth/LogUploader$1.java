package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Keeps the caller's callback and context. handleResult casts the result to Void, so any non-null
 * result throws ClassCastException.
 */
final class LogUploader$1 implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    LogUploader$1(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void handleResult(Object result) {
        onSuccess((Void) result);
    }

    public void onSuccess(Void result) {
        JniLib1578971071.cV(this, result, 1237);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1578971071.cV(this, code, message, 1238);
    }
}
