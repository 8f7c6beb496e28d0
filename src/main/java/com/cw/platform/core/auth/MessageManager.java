package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.open.SimpleCallback;

/**
 * 消息处理类
 *
 */
public class MessageManager {
    /**
     * callback is static, so it is shared by every caller, while messageInfo belongs to the
     * instance.
     */
    private static final String TAG = LogUtils.getTagName("MessageManager");

    private static SimpleCallback<Void> callback;

    private MessageData messageInfo;
    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private MessageManager() {
    }

    private static MessageManager instance;

    public static MessageManager getInstance() {
        return (MessageManager) JniLib1578971071.cL(1169);
    }

    public void checkAndFetch(final Context context, SimpleCallback<Void> listener) {
        JniLib1578971071.cV(this, context, listener, 1163);
    }

    private void openNotice(Context context, String noticeId) {
        JniLib1578971071.cV(this, context, noticeId, 1165);
    }

    private void fetchMessageInfo(SimpleCallback<Void> listener) {
        JniLib1578971071.cV(this, listener, 1166);
    }

    private void checkMessages(final Context context) {
        JniLib1578971071.cV(this, context, 1167);
    }

    /**
     * Static, so it can be used without getInstance. The count arrives only through listener.
     */
    public static void getUnreadCount(Context context, ResultCallback<Integer> listener) {
        JniLib1578971071.cV(context, listener, 1168);
    }

    /**
     * isToast is passed on with context.
     */
    public void updateMessages(Context context, boolean isToast) {
        JniLib1578971071.cV(this, context, isToast, 1164);
    }
}
