/*
 * Runnable that gives the caller the registered UserData, possibly null, with its password already
 * filled in.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.UserData;

class TicketSuccess implements Runnable {
    final TicketCallback ticketCallback;
    final UserData data;

    TicketSuccess(TicketCallback cb, UserData d) {
        this.ticketCallback = cb;
        this.data = d;
    }

    @Override
    public void run() {
        this.ticketCallback.callback.onSuccess(this.data);
    }
}
