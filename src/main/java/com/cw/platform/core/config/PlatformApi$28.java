/*
 * Runnable queued by PlatformApi.registerByPhone; when run it builds a RegisterInfoApi for
 * UrlConfig.CODE_420001 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.RegisterInfoApi;

import java.util.Map;

final class PlatformApi$28 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$28(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new RegisterInfoApi(this.context, UrlConfig.CODE_420001, this.callback).request(this.params);
    }
}
