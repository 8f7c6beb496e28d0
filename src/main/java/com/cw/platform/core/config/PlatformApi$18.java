/*
 * Runnable queued by PlatformApi.queryPluginUpdate; when run it builds a PluginUpdateApi for
 * UrlConfig.CODE_400001 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.PluginUpdateApi;

import java.util.Map;

final class PlatformApi$18 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$18(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new PluginUpdateApi(this.context, UrlConfig.CODE_400001, this.callback).request(this.params);
    }
}
