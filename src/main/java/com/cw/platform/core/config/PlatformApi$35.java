/*
 * Runnable queued by PlatformApi.logout; when run it builds a LogoutApi for UrlConfig.CODE_100013
 * from the stored context and callback, then requests it with the parameter map prepared
 * beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.LogoutApi;

import java.util.Map;

final class PlatformApi$35 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$35(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new LogoutApi(this.context, UrlConfig.CODE_100013, this.callback).request(this.params);
    }
}
