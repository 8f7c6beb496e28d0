/*
 * Handles the reply to a real-name submission. On success it marks the stored UserData verified,
 * then posts the result to the caller's callback via ActivityUtil.runOnUiThread. Errors change no
 * local state and are posted as ModifyProfileError.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;

final class ModifyProfileCallback implements ResultCallback {
    final Context context;
    final String name;
    final ResultCallback callback;

    ModifyProfileCallback(Context ctx, String n, ResultCallback cb) {
        this.context = ctx;
        this.name = n;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        // The real name was accepted, so the user counts as verified.
        UserData user = DataCenter.getInstance().getUserData(context);
        // With no logged-in user the verified flag is not set, yet the caller is still told of
        // success.
        if (user != null) {
            user.setVerified(true);
        }
        // The local flag is set even when callback is null; only the notification is skipped.
        if (callback != null) {
            ActivityUtil.runOnUiThread(new ModifyProfileSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new ModifyProfileError(this, code, msg));
        }
    }
}
