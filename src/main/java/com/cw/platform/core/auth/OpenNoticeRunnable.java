/*
 * Opens NoticeActivity as an event notice with the given URL or text; MessageManager.openNotice
 * posts it so the activity starts from the main thread.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.activity.NoticeActivity;

class OpenNoticeRunnable implements Runnable {
    final MessageManager manager;
    final Context context;
    final String content;

    OpenNoticeRunnable(MessageManager manager, Context context, String content) {
        this.manager = manager;
        this.context = context;
        this.content = content;
    }

    public void run() {
        NoticeActivity.start(context, NoticeActivity.TYPE_EVENT, content);
    }
}
