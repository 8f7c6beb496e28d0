/*
 * Wraps the optional caller callback for each sendFile upload: a failure is logged at debug level
 * with its code and message, then both outcomes go on to the caller when one was given.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.ResultCallback;

final class LogUploader$1 implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    LogUploader$1(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object result) {
        // Casting to Void lets only a null result through; any other object throws
        // ClassCastException.
        onSuccess((Void) result);
    }

    public void onSuccess(Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.logDebug(LogUtils.getTagName("LogUploader"), "send failed: %d %s", code, message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}
