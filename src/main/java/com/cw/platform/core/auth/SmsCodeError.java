/*
 * Runnable that reports a failed SMS code request. A message that StringUtils.isEmpty reports
 * empty is replaced by the ErrorMessages text for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class SmsCodeError implements Runnable {
    final SmsCodeCallback smsCodeCallback;
    final int code;
    final String message;

    SmsCodeError(SmsCodeCallback cb, int c, String msg) {
        this.smsCodeCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.smsCodeCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.smsCodeCallback.context, this.code) : this.message);
    }
}
