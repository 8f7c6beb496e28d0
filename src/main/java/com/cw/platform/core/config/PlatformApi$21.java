/*
 * Runnable queued by PlatformApi.queryLatestMessage; when run it builds a MessageApi for
 * UrlConfig.CODE_400004 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.MessageApi;

import java.util.Map;

final class PlatformApi$21 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$21(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new MessageApi(this.context, UrlConfig.CODE_400004, this.callback).request(this.params);
    }
}
