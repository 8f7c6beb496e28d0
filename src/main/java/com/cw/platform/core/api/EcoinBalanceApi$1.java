package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback tied to one EcoinBalanceApi for its whole life. Arguments are passed on
 * unchanged.
 */
class EcoinBalanceApi$1 implements ParseCallback<EcoinBalance> {

    final EcoinBalanceApi ecoinBalanceApi;

    EcoinBalanceApi$1(EcoinBalanceApi ecoinbalanceapi) {
        ecoinBalanceApi = ecoinbalanceapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 865);
    }

    @Override
    public void onSuccess(EcoinBalance ecoinbalance) {
        JniLib1578971071.cV(this, ecoinbalance, 864);
    }
}
