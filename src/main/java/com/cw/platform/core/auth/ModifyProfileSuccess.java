/*
 * Runnable that tells the caller the real-name submission succeeded, passing a Void result that is
 * always null.
 */
package com.cw.platform.core.auth;

class ModifyProfileSuccess implements Runnable {
    final ModifyProfileCallback modifyProfileCallback;
    final Void result;

    ModifyProfileSuccess(ModifyProfileCallback cb, Void r) {
        this.modifyProfileCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.modifyProfileCallback.callback.onSuccess(this.result);
    }
}
