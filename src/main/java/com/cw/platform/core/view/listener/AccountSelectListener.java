package com.cw.platform.core.view.listener;

import com.cw.platform.core.bean.AccountState;

/**
 * Told which saved account row was picked or asked to be deleted.
 */
public interface AccountSelectListener {

    void onAccountSelected(AccountState account);

    void onAccountDeleted(AccountState account);
}
