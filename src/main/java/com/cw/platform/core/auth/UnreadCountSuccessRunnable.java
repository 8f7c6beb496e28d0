/*
 * Passes the unread count to the caller's onSuccess once UnreadCountCallback has posted it to the
 * main thread.
 */
package com.cw.platform.core.auth;

class UnreadCountSuccessRunnable implements Runnable {
    final UnreadCountCallback parent;
    final Integer count;

    UnreadCountSuccessRunnable(UnreadCountCallback parent, Integer num) {
        this.parent = parent;
        count = num;
    }

    public void run() {
        parent.callback.onSuccess(count);
    }
}
