/*
 * Relays the result of PlatformApi.initSdk to the caller's ResultCallback on the main thread.
 * Success goes through InitDataSuccessRunnable and errors through InitDataErrorRunnable, which
 * fills in a missing message; context is kept for that lookup.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class InitDataCallback implements ResultCallback<InitData> {
    final ResultCallback callback;
    final Context context;

    InitDataCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void handleInitData(InitData data) {
        ActivityUtil.runOnUiThread(new InitDataSuccessRunnable(this, data));
    }

    @Override
    public void onSuccess(InitData data) {
        handleInitData(data);
    }

    @Override
    public void onError(int err, String msg) {
        ActivityUtil.runOnUiThread(new InitDataErrorRunnable(this, err, msg));
    }
}
