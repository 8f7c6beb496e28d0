/*
 * Holds the latest server message and shows it, through one instance shared by getInstance.
 * checkAndFetch first queries the unread count, then, whatever the result, stores the listener and
 * runs a CheckMessagesRunnable on the executor. That runnable stores the latest message, calls
 * updateMessages and finally tells the listener. updateMessages opens the message in
 * NoticeActivity on the main thread; when there is none and isToast is set, it shows a toast
 * instead.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.util.ExecutorHolder;
import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.open.SimpleCallback;

/**
 * 消息处理类
 *
 */
public class MessageManager {
    private static final String TAG = LogUtils.getTagName("MessageManager");

    /**
     * Static; it is set just before checkMessages hands it to the runnable and then cleared, so a
     * listener belongs to one check only.
     */
    private static SimpleCallback<Void> callback;

    private MessageData messageInfo;
    private MessageManager() {
    }

    private static MessageManager instance;

    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    public void checkAndFetch(final Context context, final SimpleCallback<Void> listener) {
        // The unread count is kept first (GlobalData); the listener, told after the check, shows it.
        getUnreadCount(context, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                setCallback(listener);
                checkMessages(context);
            }

            @Override
            public void onError(int err, String msg) {
                LogUtils.logTrace(TAG, "unread count: " + err + " " + msg);
                // An unread-count error does not stop the check: it goes on as a success with a
                // null count, which onSuccess does not read.
                onSuccess(null);
            }
        });
    }

    private void openNotice(Context context, String content) {
        ActivityUtil.runOnUiThread(new OpenNoticeRunnable(this, context, content));
    }

    private void setCallback(SimpleCallback<Void> listener) {
        // The listener waits for the next check's answer.
        callback = listener;
    }

    private void checkMessages(final Context context) {
        LogUtils.logTrace(TAG, "checkMessages");
        // The runnable takes the listener when it is created, so clearing the field right after
        // does not affect this check.
        ExecutorHolder.getExecutor().execute(new CheckMessagesRunnable(this, context, callback));
        callback = null;
    }

    public static void getUnreadCount(Context context, ResultCallback<Integer> listener) {
        PlatformApi.queryUnreadCount(context, new UnreadCountCallback(listener, context));
    }

    public void updateMessages(Context context, boolean isToast) {
        // The latest message opens its page; without one, isToast says so in a toast.
        MessageData data = messageInfo;
        if (data != null && !StringUtils.isEmpty(data.getMsgId())) {
            // A message whose msgId is empty counts as none. The notice page gets the message URL
            // when there is one, else the message content itself.
            openNotice(context, StringUtils.isEmpty(data.getUrl()) ? data.getContent() : data.getUrl());
        } else if (isToast) {
            ToastUtil.showLong(context, ResUtils.getResText(context, "cw_no_message"));
        }
    }

    /**
     * Keeps the latest message the server gave (null when none).
     */
    void setMessageInfo(MessageData data) {
        messageInfo = data;
    }
}
