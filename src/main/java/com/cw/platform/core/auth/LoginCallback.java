package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.common.util.StringUtils;

/**
 * Wraps the caller's callback with the context and credentials. Both outcomes reach the caller
 * on the main thread.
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
    public void onSuccess(UserData data) {
        // A reply without the password keeps the one that was sent.
        if (data != null && StringUtils.isEmpty(data.getPassword())) {
            data.setPassword(password);
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new LoginSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new LoginError(this, code, msg));
        }
    }
}
