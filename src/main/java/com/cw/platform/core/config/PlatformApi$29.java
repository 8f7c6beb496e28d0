/*
 * Runnable queued by PlatformApi.loginByPhone; when run it builds a LoginApi for
 * UrlConfig.CODE_420002 with the autoLogin argument fixed to false, then requests it with the
 * prepared map.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.LoginApi;

import java.util.Map;

final class PlatformApi$29 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$29(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new LoginApi(this.context, UrlConfig.CODE_420002, false, this.callback).request(this.params);
    }
}
