/*
 * Runnable queued by PlatformApi.queryPayChannels; when run it builds an EcoinBalanceApi for
 * UrlConfig.CODE_300004 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.EcoinBalanceApi;

import java.util.Map;

final class PlatformApi$9 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$9(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new EcoinBalanceApi(this.context, UrlConfig.CODE_300004, this.callback).request(this.params);
    }
}
