/*
 * Acts on the server's plugin update answer. When the offered version code is above
 * SdkVersion.VERSION_CODE and a url is given, it starts a DownloadTask whose listener is
 * SdkCore$29, passing the url and type through unchanged. Errors are only logged.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.download.DownloadTask;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.PluginUpdateData;
import com.cw.platform.core.config.ResultCallback;

/**
 * The plugin update answer: a plugin newer than this SDK is downloaded, and SdkCore$29 hands the
 * file on.
 */
final class PluginUpdateCallback implements ResultCallback<PluginUpdateData> {
    final SdkCore sdkCore;
    final Context context;
    final int type;

    PluginUpdateCallback(SdkCore sdkCore, Context context, int type) {
        this.sdkCore = sdkCore;
        this.context = context;
        this.type = type;
    }

    @Override
    public void onSuccess(PluginUpdateData data) {
        // A null answer, an equal or lower version, or an empty url each do nothing, so no
        // download starts.
        if (data != null && data.getVersionCode() > SdkVersion.VERSION_CODE && !StringUtils.isEmpty(data.getUrl())) {
            new DownloadTask(new DownloadInfo(context, data.getUrl()),
                    new SdkCore$29(sdkCore, context, data.getUrl(), type)).start();
        }
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.logDebug(LogUtils.getTagName("Core"), "plugin update failed: %d %s", code, msg);
    }
}
