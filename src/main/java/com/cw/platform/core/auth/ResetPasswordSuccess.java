/*
 * Runnable that tells the caller the tourist account was registered, after the stored user was
 * renamed; its result is always null.
 */
package com.cw.platform.core.auth;

class ResetPasswordSuccess implements Runnable {
    final ResetPasswordCallback resetPasswordCallback;
    final Void result;

    ResetPasswordSuccess(ResetPasswordCallback cb, Void r) {
        this.resetPasswordCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.resetPasswordCallback.callback.onSuccess(this.result);
    }
}
