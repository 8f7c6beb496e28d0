package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Typed as ResultCallback<UserData>, so onSuccess takes UserData directly with no cast, unlike the
 * Void-based callbacks. Account and password are kept with the context.
 */
final class SwitchAccountCallback implements ResultCallback<UserData> {
    final Context context;
    final String account;
    final String password;
    final ResultCallback callback;

    SwitchAccountCallback(Context ctx, String name, String pass, ResultCallback cb) {
        this.context = ctx;
        this.account = name;
        this.password = pass;
        this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) { JniLib1578971071.cV(this, data, 1266); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1267); }
}
