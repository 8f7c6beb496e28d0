/*
 * Runnable queued by PlatformApi.touristLogin; when run it builds a TouristApi for
 * UrlConfig.CODE_100005, passing the stored autoLogin flag through unchanged with the callback,
 * then requests it with the prepared parameter map.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.TouristApi;

import java.util.Map;

final class PlatformApi$33 implements Runnable {
    final Context context;
    final boolean autoLogin;
    final ResultCallback callback;
    final Map params;

    PlatformApi$33(Context context, boolean autoLogin, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.autoLogin = autoLogin;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new TouristApi(this.context, UrlConfig.CODE_100005, this.autoLogin, this.callback).request(this.params);
    }
}
