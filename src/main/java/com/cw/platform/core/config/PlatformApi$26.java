/*
 * Runnable queued by PlatformApi.queryPayList; when run it builds a PayListApi for
 * UrlConfig.CODE_400009 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.PayListApi;

import java.util.Map;

final class PlatformApi$26 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$26(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new PayListApi(this.context, UrlConfig.CODE_400009, this.callback).request(this.params);
    }
}
