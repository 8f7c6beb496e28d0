/*
 * Runnable queued by PlatformApi.queryUnreadCount; when run it builds an UnreadMessageCountApi for
 * UrlConfig.CODE_400007 from the stored context and callback, then requests it with the parameter
 * map prepared beforehand.
 */
package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.core.api.UnreadMessageCountApi;

import java.util.Map;

final class PlatformApi$24 implements Runnable {
    final Context context;
    final ResultCallback callback;
    final Map params;

    PlatformApi$24(Context context, ResultCallback resultCallback, Map map) {
        this.context = context;
        this.callback = resultCallback;
        this.params = map;
    }

    @Override
    public void run() {
        new UnreadMessageCountApi(this.context, UrlConfig.CODE_400007, this.callback).request(this.params);
    }
}
