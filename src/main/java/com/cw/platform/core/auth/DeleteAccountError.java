/*
 * Runnable that reports a failed pay-password check to the caller's callback. A message that
 * StringUtils.isEmpty reports empty is replaced by the ErrorMessages text for the code and
 * context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class DeleteAccountError implements Runnable {
    final DeleteAccountCallback deleteAccountCallback;
    final int code;
    final String message;

    DeleteAccountError(DeleteAccountCallback cb, int c, String msg) {
        this.deleteAccountCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.deleteAccountCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.deleteAccountCallback.context, this.code) : this.message);
    }
}
