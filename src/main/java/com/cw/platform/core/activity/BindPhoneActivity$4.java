/*
 * Handles the reply to the bind request, on the UI thread. On failure the next button is enabled
 * again and the server's message is shown. On success the cached user data gets the phone number
 * held by the activity and the bound flag, the bind reward is submitted, and the screen moves on
 * through skipBind. skipBind stops the countdown, may open the id check and closes the screen.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.auth.RewardManager;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

class BindPhoneActivity$4 implements ResultCallback {
    final BindPhoneActivity activity;

    BindPhoneActivity$4(final BindPhoneActivity bindPhoneActivity) {
        super();
        this.activity = bindPhoneActivity;
    }

    @Override
    public void onError(final int code, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both the enabled flag and the button's look come back, matching how
                // submitBinding turned them off.
                BindPhoneActivity.getNextButton(activity).setEnabled(true);
                activity.setButtonEnabled(BindPhoneActivity.getNextButton(activity), true);
                activity.showToast(msg);
            }
        });
    }

    @Override
    public void onSuccess(final Object o) {
        this.onSuccess((Void)o);
    }

    public void onSuccess(final Void result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserData user = DataCenter.getInstance().getUserData(activity);
                // Without cached user data the binding still counts as a success, but nothing is
                // updated locally.
                if (user != null) {
                    user.setPhone(BindPhoneActivity.getPhone(activity));
                    user.setPhoneBound(true);
                }
                activity.showToast(activity.getString(ResourceIds.StringIds.cwBindPhoneSuccess));
                // The bind reward that opened this screen is claimed now.
                RewardManager.getInstance().submitBind();
                // On to the next step, as after a skip.
                BindPhoneActivity.skipBind(activity);
            }
        });
    }
}
