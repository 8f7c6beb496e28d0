/*
 * Finishes a login started from LoginParams, whether by phone code or by name and password. Its
 * UserData or error goes to the caller's callback through runnables given to
 * ActivityUtil.runOnUiThread. Both login paths in UserApi.loginWithParams share this one wrapper.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.common.util.StringUtils;

final class LoginParamsCallback implements ResultCallback<UserData> {
    final Context context;
    /**
     * Read only on success, as the source of a password for a reply that lacks one.
     */
    final LoginParams loginParams;

    final ResultCallback callback;

    LoginParamsCallback(LoginParams params, Context ctx, ResultCallback cb) {
         this.loginParams = params;

         this.context = ctx;
         this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) {
        // A reply without the password keeps the one that was sent.
        if (data != null && StringUtils.isEmpty(data.getPassword())) {
            // After a phone-code login this copies whatever password the params hold, possibly
            // null or empty, since both paths use this callback. The reply object itself is
            // changed, so the caller sees it.
            data.setPassword(loginParams.getPassword());
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new LoginParamsSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new LoginParamsError(this, code, msg));
        }
    }
}
