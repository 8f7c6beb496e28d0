/*
 * Posted by dispatch to the main thread after the pending logs are deleted in clear mode; it tells
 * the listener with null.
 */
package com.cw.platform.core.auth;

import com.cw.platform.open.SimpleCallback;

class ErrorReporter$2 implements Runnable {
    final ErrorReporter outer;
    final SimpleCallback callback;

    ErrorReporter$2(ErrorReporter outer, SimpleCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.callback(null);
    }
}
