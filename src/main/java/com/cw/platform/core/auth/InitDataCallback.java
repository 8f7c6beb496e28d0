package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.config.ResultCallback;

/**
 * Wraps the caller's callback. InitDataSuccessRunnable and InitDataErrorRunnable forward to it.
 */
final class InitDataCallback implements ResultCallback<InitData> {
    final ResultCallback callback;
    final Context context;

    InitDataCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void handleInitData(InitData data) {
        JniLib1578971071.cV(this, data, 1155);
    }

    @Override
    public void onSuccess(InitData data) {
        // A success goes through handleInitData, which is public.
        handleInitData(data);
    }

    @Override
    public void onError(int err, String msg) {
        JniLib1578971071.cV(this, err, msg, 1156);
    }
}
