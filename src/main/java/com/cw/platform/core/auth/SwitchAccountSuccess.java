package com.cw.platform.core.auth;

import com.cw.platform.core.bean.UserData;

/**
 * Runnable that forwards the new account's UserData, possibly null, to the caller's onSuccess
 * after SwitchAccountCallback filled in its password.
 */
class SwitchAccountSuccess implements Runnable {
    final SwitchAccountCallback switchAccountCallback;
    final UserData data;

    SwitchAccountSuccess(SwitchAccountCallback cb, UserData d) {
        this.switchAccountCallback = cb;
        this.data = d;
    }

    @Override
    public void run() {
        this.switchAccountCallback.callback.onSuccess(this.data);
    }
}
