/*
 * Runnable that reports a failed role-info report on logout. An empty message is replaced by
 * ErrorMessages text for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class LogoutError implements Runnable {
    final LogoutCallback logoutCallback;
    final int code;
    final String message;

    LogoutError(LogoutCallback cb, int c, String msg) {
        this.logoutCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.logoutCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.logoutCallback.context, this.code) : this.message);
    }
}
