/*
 * Runnable that signals a successful pay-password check to the caller's onSuccess, with a Void
 * result that is always null.
 */
package com.cw.platform.core.auth;

class DeleteAccountSuccess implements Runnable {
    final DeleteAccountCallback deleteAccountCallback;
    final Void result;

    DeleteAccountSuccess(DeleteAccountCallback cb, Void r) {
        this.deleteAccountCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.deleteAccountCallback.callback.onSuccess(this.result);
    }
}
