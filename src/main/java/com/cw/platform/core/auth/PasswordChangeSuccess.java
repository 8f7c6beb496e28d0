/*
 * Runnable that tells the caller the password change succeeded, after local state was updated; its
 * result is always null.
 */
package com.cw.platform.core.auth;

class PasswordChangeSuccess implements Runnable {
    final PasswordChangeCallback passwordChangeCallback;
    final Void result;

    PasswordChangeSuccess(PasswordChangeCallback cb, Void r) {
        this.passwordChangeCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.passwordChangeCallback.callback.onSuccess(this.result);
    }
}
