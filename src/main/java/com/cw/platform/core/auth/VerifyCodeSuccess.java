/*
 * Runnable that tells the caller the pay-password change succeeded, with a Void result that is
 * always null.
 */
package com.cw.platform.core.auth;

class VerifyCodeSuccess implements Runnable {
    final VerifyCodeCallback verifyCodeCallback;
    final Void result;

    VerifyCodeSuccess(VerifyCodeCallback cb, Void r) {
        this.verifyCodeCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.verifyCodeCallback.callback.onSuccess(this.result);
    }
}
