/*
 * Runnable queued by PlatformApi.queryVerifyState; when run it builds an IdVerificationApi for
 * UrlConfig.CODE_400010 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.IdVerificationApi;

import java.util.Map;

final class PlatformApi$27 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$27(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new IdVerificationApi(this.context, UrlConfig.CODE_400010, this.callback).request(this.params);
    }
}
