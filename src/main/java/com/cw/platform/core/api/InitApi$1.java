/*
 * Feeds InitParser's result into InitApi: errors go to notifyError, which retries a failed
 * connection once on the backup address. Init data goes through handleResponse to onSuccess, which
 * stores it.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.parser.ParseCallback;

class InitApi$1 implements ParseCallback<InitData> {

    final InitApi initApi;

    InitApi$1(InitApi initapi) {
        initApi = initapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        initApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(InitData initdata) {
        initApi.handleResponse(initdata);
    }
}
