/*
 * Runs on the main thread for VerifyCallback and passes the query error on. When the message is
 * empty, it uses ErrorMessages' text for the code, looked up through the activity.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class VerifyErrorRunnable implements Runnable {
    final VerifyCallback parent;
    final int code;
    final String message;

    VerifyErrorRunnable(VerifyCallback parent, int err, String msg) {
        this.parent = parent;
        this.code = err;
        this.message = msg;
    }

    public void run() {
        parent.callback.onError(code, StringUtils.isEmpty(message) ? ErrorMessages.getMessage(parent.activity, code) : message);
    }
}
