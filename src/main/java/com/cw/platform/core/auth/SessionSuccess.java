/*
 * Runnable that forwards the token-login UserData, already given a login token when the reply
 * lacked one, to the caller's onSuccess.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.UserData;

class SessionSuccess implements Runnable {
    final SessionCallback sessionCallback;
    final UserData data;

    SessionSuccess(SessionCallback cb, UserData d) {
        this.sessionCallback = cb;
        this.data = d;
    }

    @Override
    public void run() {
        this.sessionCallback.callback.onSuccess(this.data);
    }
}
