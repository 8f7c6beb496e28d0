/*
 * Tells the caller the verify query finished by calling onSuccess(null); VerifyCallback posts it
 * to the main thread.
 */
package com.cw.platform.core.auth;

class VerifyResultRunnable implements Runnable {
    final VerifyCallback parent;

    VerifyResultRunnable(VerifyCallback parent) {
        this.parent = parent;
    }

    public void run() {
        parent.callback.onSuccess(null);
    }
}
