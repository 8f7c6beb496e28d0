package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback tied to one CommonApi. Arguments are passed on unchanged.
 */
class CommonApi$1 implements ParseCallback<Void> {

    final CommonApi commonApi;

    CommonApi$1(CommonApi commonapi) {
        commonApi = commonapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 862);
    }

    @Override
    public void onSuccess(Void void1) {
        JniLib1578971071.cV(this, void1, 861);
    }
}
