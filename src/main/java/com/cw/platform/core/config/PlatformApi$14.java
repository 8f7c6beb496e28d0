/*
 * Runnable queued by PlatformApi.queryPayVoucherList; when run it builds a PayVoucherListApi for
 * UrlConfig.CODE_320005 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.PayVoucherListApi;

import java.util.Map;

final class PlatformApi$14 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$14(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new PayVoucherListApi(this.context, UrlConfig.CODE_320005, this.callback).request(this.params);
    }
}
