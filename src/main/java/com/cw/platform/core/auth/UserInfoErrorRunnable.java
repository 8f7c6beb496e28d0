/*
 * Runs on the main thread for UserInfoCallback and reports the activation error to the caller,
 * taking ErrorMessages' text for the code when the message is empty.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class UserInfoErrorRunnable implements Runnable {
    final UserInfoCallback parent;
    final int code;
    final String message;

    UserInfoErrorRunnable(UserInfoCallback parent, int err, String msg) {
        this.parent = parent;
        code = err;
        message = msg;
    }

    public void run() {
        parent.callback.onError(code, StringUtils.isEmpty(message)? ErrorMessages.getMessage(parent.context, code) : message);
    }
}
