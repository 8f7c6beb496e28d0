package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;

final class BindCallback implements ResultCallback {
    final Context context;
    final String phone;
    final ResultCallback callback;

    BindCallback(Context ctx, String phone, ResultCallback cb) {
        this.context = ctx;
        this.phone = phone;
        this.callback = cb;
    }

    /**
     * Keeps the phone beside the caller's callback. Void admits only null, so any non-null
     * data makes this cast throw.
     */
    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        // The phone just bound belongs to the logged-in user now.
        UserData user = DataCenter.getInstance().getUserData(context);
        if (user != null) {
            user.setPhone(phone);
            user.setPhoneBound(true);
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new BindSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new BindError(this, code, msg));
        }
    }
}
