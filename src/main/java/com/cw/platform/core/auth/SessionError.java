/*
 * Runnable that reports a failed token login. An empty message is replaced by ErrorMessages text
 * for the code, using SessionCallback's context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class SessionError implements Runnable {
    final SessionCallback sessionCallback;
    final int code;
    final String message;

    SessionError(SessionCallback cb, int c, String msg) {
        this.sessionCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.sessionCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.sessionCallback.context, this.code) : this.message);
    }
}
