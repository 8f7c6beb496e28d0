/*
 * Runnable queued by PlatformApi.checkRealName; when run it builds a VoucherBalanceApi for
 * UrlConfig.CODE_320006, the same api class PlatformApi$15 uses with another code, then requests
 * it with the prepared map.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.VoucherBalanceApi;

import java.util.Map;

final class PlatformApi$16 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$16(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new VoucherBalanceApi(this.context, UrlConfig.CODE_320006, this.callback).request(this.params);
    }
}
