/*
 * Hands the activation data to the caller's onSuccess; UserInfoCallback posts it so the caller
 * runs on the main thread.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.ActivationData;

class UserInfoSuccessRunnable implements Runnable {
    final UserInfoCallback parent;
    final ActivationData data;

    UserInfoSuccessRunnable(UserInfoCallback parent, ActivationData data) {
        this.parent = parent;
        this.data = data;
    }

    public void run() {
        parent.callback.onSuccess(data);
    }
}
