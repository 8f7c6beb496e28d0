/*
 * Runnable that tells the caller the session logout succeeded, passing a Void result that is
 * always null.
 */
package com.cw.platform.core.auth;

class ClearSessionSuccess implements Runnable {
    final ClearSessionCallback clearSessionCallback;
    final Void result;

    ClearSessionSuccess(ClearSessionCallback cb, Void r) {
        this.clearSessionCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.clearSessionCallback.callback.onSuccess(this.result);
    }
}
