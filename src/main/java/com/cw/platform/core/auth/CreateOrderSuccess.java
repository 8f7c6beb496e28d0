/*
 * Runnable that hands the BindResult, which may be null, to the caller's onSuccess exactly as
 * CreateOrderCallback received it.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.BindResult;

class CreateOrderSuccess implements Runnable {
    final CreateOrderCallback createOrderCallback;
    final BindResult result;

    CreateOrderSuccess(CreateOrderCallback cb, BindResult r) {
        this.createOrderCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        this.createOrderCallback.callback.onSuccess(this.result);
    }
}
