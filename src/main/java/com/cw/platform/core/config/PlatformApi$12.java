/*
 * Runnable queued by PlatformApi.registerAccount; when run it builds a RegisterUserApi for
 * UrlConfig.CODE_100002 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.RegisterUserApi;

import java.util.Map;

final class PlatformApi$12 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$12(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new RegisterUserApi(this.context, UrlConfig.CODE_100002, this.callback).request(this.params);
    }
}
