package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Wraps the caller's callback. The success and error runnables forward the count or the error to
 * it.
 */
final class UnreadCountCallback implements ResultCallback<Integer> {
    final ResultCallback callback;
    final Context context;

    UnreadCountCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void handleCount(Integer count) {
        JniLib1578971071.cV(this, count, 1159);
    }

    @Override
    public void onSuccess(Integer obj) {
        // A success goes through handleCount, which is public.
        handleCount(obj);
    }

    @Override
    public void onError(int err, String msg) {
        JniLib1578971071.cV(this, err, msg, 1160);
    }
}
