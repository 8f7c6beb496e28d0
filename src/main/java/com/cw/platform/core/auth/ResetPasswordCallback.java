/*
 * Serves UserApi.register. After the server accepts a name and password for the logged-in tourist
 * account, it renames the stored UserData and clears its tourist flag. It then posts success
 * through ActivityUtil.runOnUiThread. Errors leave local state alone.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;

final class ResetPasswordCallback implements ResultCallback {
    final Context context;
    /**
     * The name sent with the registration, copied into the stored user on success.
     */
    final String account;
    final ResultCallback callback;

    ResetPasswordCallback(Context ctx, String name, ResultCallback cb) {
        this.context = ctx;
        this.account = name;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        // The (tourist) account now has its own name.
        UserData user = DataCenter.getInstance().getUserData(context);
        if (user != null) {
            // Only the name and the tourist flag change here; the stored password is left as it
            // was.
            user.setUserName(account);
            user.setTourist(false);
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new ResetPasswordSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new ResetPasswordError(this, code, msg));
        }
    }
}
