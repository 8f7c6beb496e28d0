/*
 * Forwards PayDataParser's outcome to PayApi: errors go to notifyError, and a PayResult goes to
 * handleResponse and then to onSuccess.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.parser.ParseCallback;

class PayApi$1 implements ParseCallback<PayResult> {

    final PayApi payApi;

    PayApi$1(PayApi payapi) {
        payApi = payapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        payApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(PayResult payresult) {
        payApi.handleResponse(payresult);
    }
}
