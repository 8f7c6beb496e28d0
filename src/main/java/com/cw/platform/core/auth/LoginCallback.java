package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Wraps the caller's callback with the context and credentials. Both outcomes go to the native
 * side with this object first, so its fields stay reachable there.
 */
final class LoginCallback implements ResultCallback<UserData> {
    final Context context;
    final String username;
    final String password;
    final ResultCallback callback;

    LoginCallback(Context ctx, String user, String pass, ResultCallback cb) {
        this.context = ctx;
        this.username = user;
        this.password = pass;
        this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) { JniLib1578971071.cV(this, data, 1282); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1283); }
}
