/*
 * Relays the outcome of the role-info report sent by UserApi.logout to the caller's callback. Each
 * outcome is posted as a runnable through ActivityUtil.runOnUiThread.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class LogoutCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    LogoutCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * Any non-null data fails the cast to Void and throws before the caller is told.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new LogoutSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new LogoutError(this, code, msg));
        }
    }
}
