/*
 * Links the balance parser to EcoinBalanceApi: errors reach the caller through notifyError. A
 * parsed balance passes through handleResponse to onSuccess, which stores it in the config before
 * reporting it.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.parser.ParseCallback;

class EcoinBalanceApi$1 implements ParseCallback<EcoinBalance> {

    final EcoinBalanceApi ecoinBalanceApi;

    EcoinBalanceApi$1(EcoinBalanceApi ecoinbalanceapi) {
        ecoinBalanceApi = ecoinbalanceapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ecoinBalanceApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(EcoinBalance ecoinbalance) {
        ecoinBalanceApi.handleResponse(ecoinbalance);
    }
}
