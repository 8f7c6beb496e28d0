/*
 * Runnable that reports a rejected real-name submission. A message that StringUtils.isEmpty
 * reports empty is replaced by the ErrorMessages text for the code and the wrapper's context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class ModifyProfileError implements Runnable {
    final ModifyProfileCallback modifyProfileCallback;
    final int code;
    final String message;

    ModifyProfileError(ModifyProfileCallback cb, int c, String msg) {
        this.modifyProfileCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.modifyProfileCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.modifyProfileCallback.context, this.code) : this.message);
    }
}
