/*
 * Runnable that reports a failed registration. An empty message is replaced by ErrorMessages text
 * for the code and context.
 */
package com.cw.platform.core.auth;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;

class TicketError implements Runnable {
    final TicketCallback ticketCallback;
    final int code;
    final String message;

    TicketError(TicketCallback cb, int c, String msg) {
        this.ticketCallback = cb;
        this.code = c;
        this.message = msg;
    }

    @Override
    public void run() {
        this.ticketCallback.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ErrorMessages.getErrorMessage(this.ticketCallback.context, this.code) : this.message);
    }
}
