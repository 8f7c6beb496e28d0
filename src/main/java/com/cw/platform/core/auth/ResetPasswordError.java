/*
 * Runnable that reports a failed tourist registration. A message that StringUtils.isEmpty reports
 * empty becomes the ErrorMessages text for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class ResetPasswordError implements Runnable {
    final ResetPasswordCallback resetPasswordCallback;
    final int code;
    final String message;

    ResetPasswordError(ResetPasswordCallback cb, int c, String msg) {
        this.resetPasswordCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.resetPasswordCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.resetPasswordCallback.context, this.code) : this.message);
    }
}
