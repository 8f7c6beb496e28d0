/*
 * Runnable that reports a failed find-password request. An empty message is replaced by
 * ErrorMessages text for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class FlagError implements Runnable {
    final FlagCallback flagCallback;
    final int code;
    final String message;

    FlagError(FlagCallback cb, int c, String msg) {
        this.flagCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.flagCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.flagCallback.context, this.code) : this.message);
    }
}
