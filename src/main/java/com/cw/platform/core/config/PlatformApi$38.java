/*
 * Runnable queued by PlatformApi.sendSms; when run it builds a CommonApi for UrlConfig.CODE_100016
 * from the stored context and callback, then requests it with the parameter map prepared
 * beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.CommonApi;

import java.util.Map;

final class PlatformApi$38 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$38(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new CommonApi(this.context, UrlConfig.CODE_100016, this.callback).request(this.params);
    }
}
