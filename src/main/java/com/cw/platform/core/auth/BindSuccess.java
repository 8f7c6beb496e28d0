/*
 * Runnable that calls the caller's onSuccess after a phone bind; its Void result can only be null.
 */
package com.cw.platform.core.auth;

class BindSuccess implements Runnable {
    final BindCallback bindCallback;
    final Void result;

    BindSuccess(BindCallback cb, Void r) {
        this.bindCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.bindCallback.callback.onSuccess(this.result);
    }
}
