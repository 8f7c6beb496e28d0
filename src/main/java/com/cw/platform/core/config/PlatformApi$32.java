/*
 * Runnable queued by PlatformApi.requestAppDownload; when run it builds an AppDownloadApi for
 * UrlConfig.CODE_510001 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.AppDownloadApi;

import java.util.Map;

final class PlatformApi$32 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$32(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new AppDownloadApi(this.context, UrlConfig.CODE_510001, this.callback).request(this.params);
    }
}
