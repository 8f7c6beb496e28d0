/*
 * Completes an account registration by name and password. When the UserData reply has an empty
 * password, the password that was sent is put into it. The data or error is then posted to the
 * caller's callback through ActivityUtil.runOnUiThread.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.common.util.StringUtils;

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
    public void onSuccess(UserData data) {
        // A reply without the password keeps the one that was sent.
        if (data != null && StringUtils.isEmpty(data.getPassword())) {
            // Only an empty password in the reply is replaced; a password the server returned is
            // kept as given.
            data.setPassword(password);
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new TicketSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new TicketError(this, code, msg));
        }
    }
}
