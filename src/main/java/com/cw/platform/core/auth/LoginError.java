/*
 * Runnable that reports a failed tourist login. An empty message is replaced by the ErrorMessages
 * text for the code, using LoginCallback's context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class LoginError implements Runnable {
    final LoginCallback loginCallback;
    final int code;
    final String message;

    LoginError(LoginCallback cb, int c, String msg) {
        this.loginCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.loginCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.loginCallback.context, this.code) : this.message);
    }
}
