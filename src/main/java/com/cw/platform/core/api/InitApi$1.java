package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback bound to one InitApi. Arguments are passed on unchanged.
 */
class InitApi$1 implements ParseCallback<InitData> {

    final InitApi initApi;

    InitApi$1(InitApi initapi) {
        initApi = initapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 875);
    }

    @Override
    public void onSuccess(InitData initdata) {
        JniLib1578971071.cV(this, initdata, 874);
    }
}
