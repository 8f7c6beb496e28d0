package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Typed as ResultCallback<UserData>, so onSuccess needs no cast. Both outcomes go to the native
 * side with this object first.
 */
final class RefreshUserCallback implements ResultCallback<UserData> {
    final Context context;
    final ResultCallback callback;

    RefreshUserCallback(Context ctx, ResultCallback cb) {
        this.context = ctx;
        this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) { JniLib1578971071.cV(this, data, 1270); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1271); }
}
