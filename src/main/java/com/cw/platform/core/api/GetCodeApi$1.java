/*
 * Forwards CodeParser's outcome to GetCodeApi: an error goes to notifyError and so to the
 * callback, and a BindResult goes to handleResponse and then to onSuccess.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.parser.ParseCallback;

class GetCodeApi$1 implements ParseCallback<BindResult> {

    final GetCodeApi getCodeApi;

    GetCodeApi$1(GetCodeApi getcodeapi) {
        getCodeApi = getcodeapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        getCodeApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(BindResult bindresult) {
        getCodeApi.handleResponse(bindresult);
    }
}
