/*
 * Handles the server's answer to a real-name state query made by VerifyManager.requestVerify. On
 * success it copies verified and birthday onto the logged-in user. On both paths it then gives
 * VerifyManager's pending query the state now known. When a caller callback exists, it posts
 * VerifyResultRunnable or VerifyErrorRunnable to the main thread.
 */
package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.core.bean.ActionResult;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityUtil;

final class VerifyCallback implements ResultCallback<ActionResult> {
    final Activity activity;
    final ResultCallback callback;

    VerifyCallback(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void handleResult(ActionResult result) {
        // The server's state is kept on the logged-in user, then handed to whoever waits for it.
        UserData user = DataCenter.getInstance().getUserData(activity);
        // With no logged-in user or no result, nothing is stored, and the state reported is the
        // one already known.
        if (user != null && result != null) {
            user.setVerified(result.isVerified());
            user.setBirthday(result.getBirthday());
        }
        VerifyManager.getInstance().handleVerifyInfo(VerifyManager.getVerifyInfo(activity));
        if (callback != null) {
            ActivityUtil.runOnUiThread(new VerifyResultRunnable(this));
        }
    }

    @Override
    public void onSuccess(ActionResult result) {
        handleResult(result);
    }

    @Override
    public void onError(int err, String msg) {
        // Without the server's answer the user's known state is reported.
        VerifyManager.getInstance().handleVerifyInfo(VerifyManager.getVerifyInfo(activity));
        if (callback != null) {
            ActivityUtil.runOnUiThread(new VerifyErrorRunnable(this, err, msg));
        }
    }
}
