/*
 * Runnable queued by PlatformApi.queryVoucherList; when run it builds a VoucherListApi for
 * UrlConfig.CODE_320004 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.VoucherListApi;

import java.util.Map;

final class PlatformApi$13 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$13(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new VoucherListApi(this.context, UrlConfig.CODE_320004, this.callback).request(this.params);
    }
}
