/*
 * Runnable that reports a failed auto-login. A message that StringUtils.isEmpty reports empty is
 * replaced by ErrorMessages text for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class RefreshUserError implements Runnable {
    final RefreshUserCallback refreshUserCallback;
    final int code;
    final String message;

    RefreshUserError(RefreshUserCallback cb, int c, String msg) {
        this.refreshUserCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.refreshUserCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.refreshUserCallback.context, this.code) : this.message);
    }
}
