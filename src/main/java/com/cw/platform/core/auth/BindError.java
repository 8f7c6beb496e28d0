/*
 * Runnable that carries a bind failure's code and message to the caller's callback. An empty
 * message is replaced by the text ErrorMessages gives for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class BindError implements Runnable {
    final BindCallback bindCallback;
    final int code;
    final String message;

    BindError(BindCallback cb, int c, String msg) {
        this.bindCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.bindCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.bindCallback.context, this.code) : this.message);
    }
}
