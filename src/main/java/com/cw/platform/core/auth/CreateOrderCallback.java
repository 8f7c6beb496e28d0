/*
 * Passes the BindResult reply of a phone-code request, or its error, to the caller's callback
 * through runnables given to ActivityUtil.runOnUiThread. The raw onSuccess casts to BindResult
 * before submit builds a CreateOrderSuccess; onError builds a CreateOrderError.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class CreateOrderCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    CreateOrderCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * The cast accepts a BindResult or null. Any other object throws ClassCastException before the
     * caller is told.
     */
    @Override
    public void onSuccess(Object data) { submit((BindResult) data); }

    public void submit(BindResult data) {
        // Without a callback the reply is discarded and no runnable is created.
        if (callback != null) {
            ActivityUtil.runOnUiThread(new CreateOrderSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new CreateOrderError(this, code, msg));
        }
    }
}
