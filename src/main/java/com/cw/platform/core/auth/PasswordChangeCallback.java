package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Holds both passwords with the context and caller's callback. onSuccess expects null, because the
 * cast to Void throws on any other object.
 */
final class PasswordChangeCallback implements ResultCallback {
    final Context context;
    final String oldPassword;
    final String newPassword;
    final ResultCallback callback;

    PasswordChangeCallback(Context ctx, String oldPwd, String newPwd, ResultCallback cb) {
        this.context = ctx;
        this.oldPassword = oldPwd;
        this.newPassword = newPwd;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) { JniLib1578971071.cV(this, data, 1290); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1291); }
}
