/*
 * Handles the server's answer to a real-name submission from VerifyIdActivity. On success it marks
 * both the cached user and the config's real-name data as verified, shows a success toast and
 * closes through exit, which then sees the user as verified. On failure it re-enables the skip and
 * submit controls that submitId disabled and shows the server's message. Both paths run on the UI
 * thread because they touch views.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

class VerifyIdActivity$1 implements ResultCallback {

    final VerifyIdActivity activity;

    VerifyIdActivity$1(VerifyIdActivity activity) {
        this.activity = activity;
    }

    /**
     * The id is accepted: the user counts as verified from now on, and the screen closes.
     */
    public void handleResult(Void result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserData user = DataCenter.getInstance().getUserData(activity);
                if (user != null) {
                    user.setVerified(true);
                }
                RealNameData realName = DataCenter.getInstance().getConfig(activity).getRealNameData();
                if (realName != null) {
                    realName.setVerified(true);
                }
                activity.showToast(activity.getString(ResourceIds.StringIds.cwVerifySuccess));
                VerifyIdActivity.exit(activity);
            }
        });
    }

    @Override
    public void onError(int code, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VerifyIdActivity.setActionsEnabled(activity, true);
                activity.showToast(message);
            }
        });
    }

    @Override
    public void onSuccess(Object result) {
        handleResult((Void) result);
    }
}
