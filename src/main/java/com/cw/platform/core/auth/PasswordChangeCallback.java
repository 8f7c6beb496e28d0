/*
 * Applies a successful password change to local state before telling the caller. The stored
 * UserData gets the new password. Every saved account whose user name matches is also updated and
 * written back through DataCenter.saveAccount. Both outcomes then reach the caller's callback as
 * runnables passed to ActivityUtil.runOnUiThread. Errors change nothing locally.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;

final class PasswordChangeCallback implements ResultCallback {
    final Context context;
    final String oldPassword;
    final String newPassword;
    final ResultCallback callback;

    PasswordChangeCallback(Context ctx, String oldPwd, String newPwd, ResultCallback cb) {
        this.context = ctx;
        this.oldPassword = oldPwd;
        this.newPassword = newPwd;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object data) { submit((Void) data); }

    public void submit(Void data) {
        // With no logged-in user, neither the user nor the saved accounts change, yet the caller
        // is still told of success.
        UserData user = DataCenter.getInstance().getUserData(context);
        if (user != null) {
            user.setPassword(newPassword);
            // The saved account logs in with the new password from now on.
            for (AccountState saved : DataCenter.getInstance().getAccounts(context)) {
                // Matching uses String.equals on the saved name, so it is exact and
                // case-sensitive. Each match is updated and saved, duplicates included; if no
                // entry matches, none is saved.
                if (saved.getUserName().equals(user.getUserName())) {
                    saved.setPassword(newPassword);
                    DataCenter.getInstance().saveAccount(context, saved, true);
                }
            }
        }
        if (callback != null) {
            ActivityUtil.runOnUiThread(new PasswordChangeSuccess(this, data));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new PasswordChangeError(this, code, msg));
        }
    }
}
