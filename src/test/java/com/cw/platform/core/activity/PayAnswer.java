package com.cw.platform.core.activity;

import static org.junit.Assert.assertNull;

import com.cw.platform.core.config.ResultCallback;

/**
 * Test helper: a request's answer, waited for on the test thread.
 */
class PayAnswer<T> implements ResultCallback<T> {
    private volatile boolean done;
    private volatile T data;
    private volatile String error;

    @Override
    public void onSuccess(T data) {
        this.data = data;
        done = true;
    }

    @Override
    public void onError(int code, String msg) {
        error = msg;
        done = true;
    }

    /** The data of a successful answer; fails on an error. */
    T await() throws Exception {
        UserCenterTestBase.waitUntil(() -> done);
        assertNull(error, error);
        return data;
    }
}
