/*
 * Relays the unread-count answer of PlatformApi.queryUnreadCount to the caller on the main thread,
 * through UnreadCountSuccessRunnable or UnreadCountErrorRunnable. Context is kept so the error
 * runnable can look up a message.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ActivityUtil;

final class UnreadCountCallback implements ResultCallback<Integer> {
    final ResultCallback callback;
    final Context context;

    UnreadCountCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void handleCount(Integer count) {
        ActivityUtil.runOnUiThread(new UnreadCountSuccessRunnable(this, count));
    }

    @Override
    public void onSuccess(Integer count) {
        handleCount(count);
    }

    @Override
    public void onError(int err, String msg) {
        ActivityUtil.runOnUiThread(new UnreadCountErrorRunnable(this, err, msg));
    }
}
