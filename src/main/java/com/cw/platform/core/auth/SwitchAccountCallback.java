/*
 * Completes an account switch, which is a name-and-password login sent with auto-login off. A
 * reply lacking a password gets the one that was sent. The UserData or error is then posted to the
 * caller's callback through ActivityUtil.runOnUiThread.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.common.util.StringUtils;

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
    public void onSuccess(UserData data) {
        // A reply without the password keeps the one that was sent.
        if (data != null && StringUtils.isEmpty(data.getPassword())) {
            // The reply object itself is changed, so the caller sees the filled-in password. A
            // null reply skips this and is passed on as null.
            data.setPassword(password);
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new SwitchAccountSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new SwitchAccountError(this, code, msg));
        }
    }
}
