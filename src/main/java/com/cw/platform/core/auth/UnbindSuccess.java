/*
 * Runnable that tells the caller the unbind succeeded; its result is always null.
 */
package com.cw.platform.core.auth;

class UnbindSuccess implements Runnable {
    final UnbindCallback unbindCallback;
    final Void result;

    UnbindSuccess(UnbindCallback cb, Void r) {
        this.unbindCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.unbindCallback.callback.onSuccess(this.result);
    }
}
