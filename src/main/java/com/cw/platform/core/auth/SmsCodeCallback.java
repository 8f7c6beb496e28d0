/*
 * Relays the outcome of an SMS code request to the caller's callback. Each outcome is posted as a
 * runnable through ActivityUtil.runOnUiThread, and no local data changes.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class SmsCodeCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    SmsCodeCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * Only null passes the cast to Void; any other object throws ClassCastException and nothing is
     * posted.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new SmsCodeSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new SmsCodeError(this, code, msg));
        }
    }
}
