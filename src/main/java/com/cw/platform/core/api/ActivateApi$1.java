package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback bound to one ActivateApi for its whole life. Arguments are passed on unchanged.
 */
class ActivateApi$1 implements ParseCallback<ActivationData> {

    final ActivateApi activateApi;

    ActivateApi$1(ActivateApi activateapi) {
        activateApi = activateapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 846);
    }

    @Override
    public void onSuccess(ActivationData activationdata) {
        JniLib1578971071.cV(this, activationdata, 845);
    }
}
