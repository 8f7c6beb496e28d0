/*
 * Runnable that sends a phone-code request's error code to the caller's callback. An empty message
 * is replaced by the ErrorMessages text for that code, looked up with the wrapper's context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class CreateOrderError implements Runnable {
    final CreateOrderCallback createOrderCallback;
    final int code;
    final String message;

    CreateOrderError(CreateOrderCallback cb, int c, String msg) {
        this.createOrderCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.createOrderCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.createOrderCallback.context, this.code) : this.message);
    }
}
