/*
 * Hands the init data to the caller's onSuccess; InitDataCallback posts it so the caller runs on
 * the main thread.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.InitData;

class InitDataSuccessRunnable implements Runnable {
    final InitDataCallback parent;
    final InitData data;

    InitDataSuccessRunnable(InitDataCallback parent, InitData data) {
        this.parent = parent;
        this.data = data;
    }

    public void run() {
        parent.callback.onSuccess(data);
    }
}
