/*
 * Runnable that forwards the UserData, already given its password by LoginParamsCallback, to the
 * caller's onSuccess.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.UserData;

class LoginParamsSuccess implements Runnable {
    final LoginParamsCallback loginParamsCallback;
    final UserData data;

    LoginParamsSuccess(LoginParamsCallback cb, UserData d) {
        this.loginParamsCallback = cb;
        this.data = d;
    }

    @Override
    public void run() {
        this.loginParamsCallback.callback.onSuccess(this.data);
    }
}
