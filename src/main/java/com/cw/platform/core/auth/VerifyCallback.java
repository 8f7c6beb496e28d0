package com.cw.platform.core.auth;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.ActionResult;
import com.cw.platform.core.config.ResultCallback;

/**
 * Wraps the caller's ResultCallback. VerifyResultRunnable and VerifyErrorRunnable report to it.
 */
final class VerifyCallback implements ResultCallback<ActionResult> {
    final Activity activity;
    final ResultCallback callback;

    VerifyCallback(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void handleResult(ActionResult result) {
        JniLib1578971071.cV(this, result, 1140);
    }

    @Override
    public void onSuccess(ActionResult obj) {
        // A success goes through handleResult, which is public.
        handleResult(obj);
    }

    @Override
    public void onError(int err, String msg) {
        JniLib1578971071.cV(this, err, msg, 1141);
    }
}
