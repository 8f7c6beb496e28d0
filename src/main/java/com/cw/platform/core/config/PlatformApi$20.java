/*
 * Runnable queued by both PlatformApi.exitGame and PlatformApi.reportDeviceInfo; when run it
 * builds a CommonApi for UrlConfig.CODE_400003, so only the prepared map tells the two requests
 * apart.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.CommonApi;

import java.util.Map;

final class PlatformApi$20 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$20(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new CommonApi(this.context, UrlConfig.CODE_400003, this.callback).request(this.params);
    }
}
