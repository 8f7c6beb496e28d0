/*
 * Passes the UserData reply of a silent auto-login, or its error, to the caller's callback. Each
 * outcome is posted through ActivityUtil.runOnUiThread, with no changes to the data.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

/**
 * Typed as ResultCallback<UserData>, so onSuccess needs no cast. Both outcomes reach the caller
 * on the main thread.
 */
final class RefreshUserCallback implements ResultCallback<UserData> {
    final Context context;
    final ResultCallback callback;

    RefreshUserCallback(Context ctx, ResultCallback cb) {
        this.context = ctx;
        this.callback = cb;
    }

    /**
     * Unlike the login wrappers, no password is filled in from the request; the UserData goes out
     * as received, possibly null. A null callback drops it.
     */
    @Override
    public void onSuccess(UserData data) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new RefreshUserSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new RefreshUserError(this, code, msg));
        }
    }
}
