/*
 * Runnable that passes a failed account-info request's code to the caller's callback. When
 * StringUtils.isEmpty reports the given message empty, it uses the text ErrorMessages returns for
 * that code and context instead.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class AccountInfoError implements Runnable {
    final AccountInfoCallback accountInfoCallback;
    final int code;
    final String message;

    AccountInfoError(AccountInfoCallback cb, int c, String msg) {
        this.accountInfoCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        // No null check is made here; AccountInfoCallback posts this runnable only after checking
        // that its callback is not null.
        this.accountInfoCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.accountInfoCallback.context, this.code) : this.message);
    }
}
