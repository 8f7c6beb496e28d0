/*
 * Runnable that tells the caller the password reset succeeded; its result is always null.
 */
package com.cw.platform.core.auth;

class FlagSuccess implements Runnable {
    final FlagCallback flagCallback;
    final Void result;

    FlagSuccess(FlagCallback cb, Void r) {
        this.flagCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.flagCallback.callback.onSuccess(this.result);
    }
}
