package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Typed as ResultCallback<UserData>, so onSuccess takes UserData without a cast. Username and
 * password are kept with the context.
 */
final class TicketCallback implements ResultCallback<UserData> {
    final Context context;
    final String username;
    final String password;
    final ResultCallback callback;

    TicketCallback(Context ctx, String user, String pass, ResultCallback cb) {
        this.context = ctx;
        this.username = user;
        this.password = pass;
        this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) { JniLib1578971071.cV(this, data, 1280); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1281); }
}
