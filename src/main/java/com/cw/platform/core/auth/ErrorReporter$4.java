/*
 * Posted by onFinish after a send; it reads the shared static ErrorReporter.callback when it runs,
 * not a copy taken at posting.
 */
package com.cw.platform.core.auth;

class ErrorReporter$4 implements Runnable {
    final ErrorReporter outer;

    ErrorReporter$4(ErrorReporter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ErrorReporter.callback.callback(null);
    }
}
