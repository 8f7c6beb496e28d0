/*
 * Runnable that reports a failed pay-password change. A message that StringUtils.isEmpty reports
 * empty is replaced by the ErrorMessages text for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class VerifyCodeError implements Runnable {
    final VerifyCodeCallback verifyCodeCallback;
    final int code;
    final String message;

    VerifyCodeError(VerifyCodeCallback cb, int c, String msg) {
        this.verifyCodeCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.verifyCodeCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.verifyCodeCallback.context, this.code) : this.message);
    }
}
