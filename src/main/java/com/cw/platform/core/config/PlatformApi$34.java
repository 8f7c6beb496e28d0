/*
 * Runnable queued by PlatformApi.requestPay; when run it builds a PayApi for UrlConfig.CODE_100011
 * and requests it with the prepared map, reading the card number from the held CardInfo only at
 * that point, on the worker thread.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.api.PayApi;

import java.util.Map;

final class PlatformApi$34 implements Runnable {
    final Context context;
    final CardInfo cardInfo;
    final ResultCallback callback;
    final Map params;

    PlatformApi$34(Context context, CardInfo cardInfo, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.cardInfo = cardInfo;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new PayApi(this.context, UrlConfig.CODE_100011, this.cardInfo.getCardNo(), this.callback).request(this.params);
    }
}
