/*
 * Handles the reply to a request for a bind SMS code. Both outcomes change views, so each runs on
 * the UI thread. Success shows a toast and starts the 60-second countdown that keeps the code
 * button disabled. Failure stops any countdown, brings the button back through onFinish, and shows
 * the server's message.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.ResourceIds;

class BindPhoneActivity$3 implements ResultCallback {
    final BindPhoneActivity activity;

    BindPhoneActivity$3(final BindPhoneActivity bindPhoneActivity) {
        super();
        this.activity = bindPhoneActivity;
    }

    @Override
    public void onError(final int code, final String msg) {
        // The button comes back, so another code may be asked for.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BindPhoneActivity.stopCountdown(activity);
                activity.onFinish();
                activity.showToast(msg);
            }
        });
    }

    @Override
    public void onSuccess(final Object o) {
        // Casts the untyped result to the typed overload; nothing in the result is read.
        this.onSuccess((BindResult)o);
    }

    public void onSuccess(final BindResult bindResult) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showToast(activity.getString(ResourceIds.StringIds.cwGetCodeSuccess));
                BindPhoneActivity.startCountdown(activity);
            }
        });
    }
}
