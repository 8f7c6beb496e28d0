/*
 * Runnable that reports a failed password change. An empty message is replaced by the
 * ErrorMessages text for the code, looked up with the stored context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class PasswordChangeError implements Runnable {
    final PasswordChangeCallback passwordChangeCallback;
    final int code;
    final String message;

    PasswordChangeError(PasswordChangeCallback cb, int c, String msg) {
        this.passwordChangeCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.passwordChangeCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.passwordChangeCallback.context, this.code) : this.message);
    }
}
