package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.ActionResult;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback tied to one IdVerificationApi for its whole life. Arguments are passed on
 * unchanged.
 */
class IdVerificationApi$1 implements ParseCallback<ActionResult> {

    final IdVerificationApi idVerificationApi;

    IdVerificationApi$1(IdVerificationApi idverificationapi) {
        idVerificationApi = idverificationapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 872);
    }

    @Override
    public void onSuccess(ActionResult actionresult) {
        JniLib1578971071.cV(this, actionresult, 871);
    }
}
