/*
 * Runnable queued by PlatformApi.queryPayRecords; when run it builds a PayRecordApi for
 * UrlConfig.CODE_100017 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.PayRecordApi;

import java.util.Map;

final class PlatformApi$39 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$39(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new PayRecordApi(this.context, UrlConfig.CODE_100017, this.callback).request(this.params);
    }
}
