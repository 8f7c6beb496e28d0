/*
 * Forwards IdVerificationParser's outcome to IdVerificationApi: an error goes to notifyError and
 * so to the callback, and an ActionResult goes to handleResponse and then to onSuccess unchanged.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.bean.ActionResult;
import com.cw.platform.core.parser.ParseCallback;

class IdVerificationApi$1 implements ParseCallback<ActionResult> {

    final IdVerificationApi idVerificationApi;

    IdVerificationApi$1(IdVerificationApi idverificationapi) {
        idVerificationApi = idverificationapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        idVerificationApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(ActionResult actionresult) {
        idVerificationApi.handleResponse(actionresult);
    }
}
