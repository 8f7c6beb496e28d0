/*
 * Runnable that tells the caller the SMS code request succeeded; its Void result is always null.
 */
package com.cw.platform.core.auth;

class SmsCodeSuccess implements Runnable {
    final SmsCodeCallback smsCodeCallback;
    final Void result;

    SmsCodeSuccess(SmsCodeCallback cb, Void r) {
        this.smsCodeCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.smsCodeCallback.callback.onSuccess(this.result);
    }
}
