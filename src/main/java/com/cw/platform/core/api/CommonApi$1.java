/*
 * Routes CommonParser's outcome back into CommonApi: errors go to notifyError, and the Void
 * success goes to handleResponse and then to onSuccess, including LogoutApi's override.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.parser.ParseCallback;

class CommonApi$1 implements ParseCallback<Void> {

    final CommonApi commonApi;

    CommonApi$1(CommonApi commonapi) {
        commonApi = commonapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        commonApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Void result) {
        commonApi.handleResponse(result);
    }
}
