/*
 * Runnable that gives the caller the tourist-login UserData, possibly null, after LoginCallback
 * has filled in its password.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.UserData;

class LoginSuccess implements Runnable {
    final LoginCallback loginCallback;
    final UserData data;

    LoginSuccess(LoginCallback cb, UserData d) {
        this.loginCallback = cb;
        this.data = d;
    }

    @Override
    public void run() {
        this.loginCallback.callback.onSuccess(this.data);
    }
}
