/*
 * Runs one message check on a worker thread. It makes sure configuration is initialised, then asks
 * PlatformApi for the latest message. The answer is stored in MessageManager, or null on error,
 * and MessageManager may then open the message page without a toast. Either way, done() then posts
 * a CallbackNullRunnable to the main thread, so the waiting SimpleCallback hears null only after
 * the stored message is set.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.util.ConfigManager;
import com.cw.platform.open.SimpleCallback;

class CheckMessagesRunnable implements Runnable {
    final MessageManager manager;
    final Context context;
    final SimpleCallback callback;

    CheckMessagesRunnable(MessageManager manager, Context context, SimpleCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    public void run() {
        // Configuration is initialised first when ActivityUtil says it is not ready, so that
        // queryLatestMessage runs with it in place.
        if (!ActivityUtil.isReady(context)) {
            ConfigManager.getInstance().init(context);
        }
        PlatformApi.queryLatestMessage(context, new ResultCallback<MessageData>() {
            @Override
            public void onSuccess(MessageData data) {
                handleMessage(data);
            }

            public void handleMessage(MessageData data) {
                manager.setMessageInfo(data);
                // false: when no message came, the check stays silent instead of showing the
                // no-message toast.
                manager.updateMessages(context, false);
                done();
            }

            @Override
            public void onError(int err, String msg) {
                LogUtils.logTrace(LogUtils.getTagName("MessageManager"), "no message: " + err + " " + msg);
                // Clearing the message makes a later updateMessages(context, true) show the
                // no-message toast rather than an older message.
                manager.setMessageInfo(null);
                done();
            }
        });
    }

    /**
     * The check is over: the waiting caller is told on the main thread.
     */
    private void done() {
        if (callback != null) {
            ActivityUtil.runOnUiThread(new CallbackNullRunnable(manager, callback));
        }
    }
}
