package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Keeps the session token and context beside the caller's callback. Success and error both go to
 * the native side with this object first.
 */
final class SessionCallback implements ResultCallback<UserData> {
    final Context context;
    final String sessionToken;
    final ResultCallback callback;

    SessionCallback(Context ctx, String token, ResultCallback cb) {
        this.context = ctx;
        this.sessionToken = token;
        this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) { JniLib1578971071.cV(this, data, 1284); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1285); }
}
