/*
 * Runnable that reports a failed session logout to the caller's callback. A message that
 * StringUtils.isEmpty reports empty is replaced by the ErrorMessages text looked up from the code
 * and the stored context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class ClearSessionError implements Runnable {
    final ClearSessionCallback clearSessionCallback;
    final int code;
    final String message;

    ClearSessionError(ClearSessionCallback cb, int c, String msg) {
        this.clearSessionCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.clearSessionCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.clearSessionCallback.context, this.code) : this.message);
    }
}
