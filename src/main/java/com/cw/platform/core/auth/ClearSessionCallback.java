/*
 * Wraps the caller's callback for the session logout request. Both outcomes are delivered by
 * runnables handed to ActivityUtil.runOnUiThread. No stored user data is changed here, unlike the
 * bind and unbind wrappers.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class ClearSessionCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    ClearSessionCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * Only null survives the cast to Void; any other object throws ClassCastException before the
     * caller is told.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        // A null callback means nothing is posted and the outcome is lost.
        if (callback != null) {
            ActivityUtil.runOnUiThread(new ClearSessionSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new ClearSessionError(this, code, msg));
        }
    }
}
