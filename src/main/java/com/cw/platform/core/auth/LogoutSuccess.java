/*
 * Runnable that tells the caller the logout report succeeded; its result is always null.
 */
package com.cw.platform.core.auth;

class LogoutSuccess implements Runnable {
    final LogoutCallback logoutCallback;
    final Void result;

    LogoutSuccess(LogoutCallback cb, Void r) {
        this.logoutCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.logoutCallback.callback.onSuccess(this.result);
    }
}
