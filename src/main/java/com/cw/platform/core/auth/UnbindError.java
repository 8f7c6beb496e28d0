/*
 * Runnable that reports a failed phone unbind. An empty message is replaced by ErrorMessages text
 * for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class UnbindError implements Runnable {
    final UnbindCallback unbindCallback;
    final int code;
    final String message;

    UnbindError(UnbindCallback cb, int c, String msg) {
        this.unbindCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.unbindCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.unbindCallback.context, this.code) : this.message);
    }
}
