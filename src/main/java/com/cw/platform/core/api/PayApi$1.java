package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback tied to one PayApi. errorCode, errorMsg and payresult are passed on as received.
 */
class PayApi$1 implements ParseCallback<PayResult> {

    final PayApi payApi;

    PayApi$1(PayApi payapi) {
        payApi = payapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 895);
    }

    @Override
    public void onSuccess(PayResult payresult) {
        JniLib1578971071.cV(this, payresult, 894);
    }
}
