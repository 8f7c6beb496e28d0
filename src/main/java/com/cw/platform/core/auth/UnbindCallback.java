/*
 * On a successful phone unbind, clears the phone on the stored UserData and marks it unbound. It
 * then posts success to the caller's callback via ActivityUtil.runOnUiThread. Errors are posted
 * without touching local state.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;

final class UnbindCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    UnbindCallback(ResultCallback cb, Context ctx) {
        this.callback = cb;
        this.context = ctx;
    }

    /**
     * The raw interface hands in Object. Only null passes the cast to Void; anything else throws
     * before the caller is told.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        UserData user = DataCenter.getInstance().getUserData(context);
        if (user != null) {
            // An empty string, not null, is stored, so later readers of the phone get a non-null
            // value. The local change happens even when callback is null, and is skipped when no
            // user is logged in.
            user.setPhone("");
            user.setPhoneBound(false);
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new UnbindSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new UnbindError(this, code, msg));
        }
    }
}
