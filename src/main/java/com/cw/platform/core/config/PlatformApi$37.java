/*
 * Runnable queued by PlatformApi.requestPhoneCode; when run it builds a GetCodeApi for
 * UrlConfig.CODE_100015 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.GetCodeApi;

import java.util.Map;

final class PlatformApi$37 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$37(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new GetCodeApi(this.context, UrlConfig.CODE_100015, this.callback).request(this.params);
    }
}
