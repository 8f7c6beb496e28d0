/*
 * Runnable that reports a failed parameter login. A message that StringUtils.isEmpty reports empty
 * becomes the ErrorMessages text for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class LoginParamsError implements Runnable {
    final LoginParamsCallback loginParamsCallback;
    final int code;
    final String message;

    LoginParamsError(LoginParamsCallback cb, int c, String msg) {
        this.loginParamsCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.loginParamsCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.loginParamsCallback.context, this.code) : this.message);
    }
}
