/*
 * Runnable queued by PlatformApi.activate; when run it builds an ActivateApi for
 * UrlConfig.CODE_100001 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.ActivateApi;

import java.util.Map;

final class PlatformApi$1 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$1(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new ActivateApi(this.context, UrlConfig.CODE_100001, this.callback).request(this.params);
    }
}
