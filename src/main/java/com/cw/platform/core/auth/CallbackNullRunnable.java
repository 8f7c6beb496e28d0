/*
 * Runnable that, when run, calls the stored callback with null; CheckMessagesRunnable posts it to
 * the main thread to end a message check.
 */
package com.cw.platform.core.auth;

import com.cw.platform.open.SimpleCallback;

class CallbackNullRunnable implements Runnable {
    final MessageManager manager;
    final SimpleCallback callback;

    CallbackNullRunnable(MessageManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void run() {
        callback.callback(null);
    }
}
