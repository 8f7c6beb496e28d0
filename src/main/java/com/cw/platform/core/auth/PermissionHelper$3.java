/*
 * Posted to the main thread by PermissionHelper.postResult; it hands the stored value, a Boolean
 * or a permission result list, to the callback.
 */
package com.cw.platform.core.auth;

import com.cw.platform.open.SimpleCallback;

final class PermissionHelper$3 implements Runnable {
    final SimpleCallback callback;
    final Object value;

    PermissionHelper$3(SimpleCallback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        this.callback.callback(this.value);
    }
}
