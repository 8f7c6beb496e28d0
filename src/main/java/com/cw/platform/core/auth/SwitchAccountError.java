/*
 * Runnable that reports a failed account switch. A message that StringUtils.isEmpty reports empty
 * is replaced by the ErrorMessages text for the code, using the wrapper's context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class SwitchAccountError implements Runnable {
    final SwitchAccountCallback switchAccountCallback;
    final int code;
    final String message;

    SwitchAccountError(SwitchAccountCallback cb, int c, String msg) {
        this.switchAccountCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.switchAccountCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.switchAccountCallback.context, this.code) : this.message);
    }
}
