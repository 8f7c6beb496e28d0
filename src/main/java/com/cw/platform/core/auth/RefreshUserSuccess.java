/*
 * Runnable that gives the caller the auto-login UserData exactly as RefreshUserCallback received
 * it, which may be null.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.UserData;

class RefreshUserSuccess implements Runnable {
    final RefreshUserCallback refreshUserCallback;
    final UserData data;

    RefreshUserSuccess(RefreshUserCallback cb, UserData d) {
        this.refreshUserCallback = cb;
        this.data = d;
    }

    @Override
    public void run() {
        this.refreshUserCallback.callback.onSuccess(this.data);
    }
}
