/*
 * Runnable queued by PlatformApi.initSdk; when run it builds an InitApi for UrlConfig.CODE_400008
 * from the stored context and callback, then requests it with the parameter map prepared
 * beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.InitApi;

import java.util.Map;

final class PlatformApi$25 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$25(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new InitApi(this.context, UrlConfig.CODE_400008, this.callback).request(this.params);
    }
}
