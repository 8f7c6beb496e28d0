/*
 * Receives the unread message count for the user center and turns it into the message tab's red
 * point. The point shows for a count above zero unless the message tab is selected, and hides for
 * null, zero or less. The view change is posted to the UI thread and skipped once the screen is
 * finishing; errors are only logged.
 */
package com.cw.platform.core.activity;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.ResultCallback;

class UserCenterActivity$1 implements ResultCallback {

    final UserCenterActivity activity;

    UserCenterActivity$1(UserCenterActivity activity) {
        this.activity = activity;
    }

    public void handleResult(Integer result) {
        // The red point shows while messages are unread, except on the message tab itself.
        final boolean visible = result != null && result > 0
                && UserCenterActivity.getSelectedTab(activity) != UserCenterActivity.TAB_MESSAGE;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    activity.showUnreadCount(visible);
                }
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.logWarning(LogUtils.getTagName("UserCenterActivity"), "unread count: " + code + " " + message);
    }

    @Override
    public void onSuccess(Object result) {
        handleResult((Integer) result);
    }
}
