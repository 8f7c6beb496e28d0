/*
 * Relays the answer of PlatformApi.activate, made by InitLoader.loadActivation, to the caller on
 * the main thread. Activation data goes through UserInfoSuccessRunnable, and errors through
 * UserInfoErrorRunnable, which needs context for a default message.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class UserInfoCallback implements ResultCallback<ActivationData> {
    final ResultCallback callback;
    final Context context;

    UserInfoCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void handleData(ActivationData data) {
        ActivityUtil.runOnUiThread(new UserInfoSuccessRunnable(this, data));
    }

    @Override
    public void onSuccess(ActivationData data) {
        handleData(data);
    }

    @Override
    public void onError(int err, String msg) {
        ActivityUtil.runOnUiThread(new UserInfoErrorRunnable(this, err, msg));
    }
}
