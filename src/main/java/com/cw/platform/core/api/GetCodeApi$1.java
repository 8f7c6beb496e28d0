package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback tied to one GetCodeApi. errorCode, errorMsg and bindresult are passed on as
 * received.
 */
class GetCodeApi$1 implements ParseCallback<BindResult> {

    final GetCodeApi getCodeApi;

    GetCodeApi$1(GetCodeApi getcodeapi) {
        getCodeApi = getcodeapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 869);
    }

    @Override
    public void onSuccess(BindResult bindresult) {
        JniLib1578971071.cV(this, bindresult, 868);
    }
}
