/*
 * Links the activation parser to ActivateApi: errors go to its notifyError, which may retry a
 * failed connection once. Parsed data goes through handleResponse to onSuccess, which stores it.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.parser.ParseCallback;

class ActivateApi$1 implements ParseCallback<ActivationData> {

    final ActivateApi activateApi;

    ActivateApi$1(ActivateApi activateapi) {
        activateApi = activateapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activateApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(ActivationData activationdata) {
        activateApi.handleResponse(activationdata);
    }
}
