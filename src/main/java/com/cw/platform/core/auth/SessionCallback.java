package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.common.util.StringUtils;

/**
 * Keeps the login token and context beside the caller's callback. Success and error both reach
 * the caller on the main thread.
 */
final class SessionCallback implements ResultCallback<UserData> {
    final Context context;
    final String loginToken;
    final ResultCallback callback;

    SessionCallback(Context ctx, String token, ResultCallback cb) {
        this.context = ctx;
        this.loginToken = token;
        this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) {
        // A reply without a new login token keeps the one that was used.
        if (data != null && StringUtils.isEmpty(data.getLoginToken())) {
            data.setLoginToken(loginToken);
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new SessionSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new SessionError(this, code, msg));
        }
    }
}
