/*
 * Runnable that forwards the AccountInfo, which may be null, unchanged to the caller's onSuccess
 * when ActivityUtil runs it.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.bean.AccountInfo;

class AccountInfoSuccess implements Runnable {
    final AccountInfoCallback accountInfoCallback;
    final AccountInfo info;

    AccountInfoSuccess(AccountInfoCallback cb, AccountInfo i) {
        this.accountInfoCallback = cb;
        this.info = i;
    }

    @Override
    public void run() {
        this.accountInfoCallback.callback.onSuccess(this.info);
    }
}
