/*
 * Waits for the app file download that AppDownloadApi's parser callback starts, and turns its end
 * into the API's final result.
 */
package com.cw.platform.core.api;

import com.cw.platform.common.io.download.DownloadListener;
import com.cw.platform.core.bean.AppDownloadInfo;

import java.io.File;

class AppDownloadApi$1$1
    implements DownloadListener
{

    final AppDownloadApi$1 parseCallback;
    final AppDownloadInfo info;

    @Override
    public void onFinish(boolean success, File file, long total)
    {
        // A finished download delivers the parsed info; a failed one is reported as 2001, the
        // connection-failure code.
        if (success) {
            parseCallback.appDownloadApi.handleResponse(info);
        } else {
            parseCallback.appDownloadApi.notifyFailure(2001);
        }
    }

    AppDownloadApi$1$1(AppDownloadApi$1 parent, AppDownloadInfo appdownloadinfo)
    {
        parseCallback = parent;
        info = appdownloadinfo;
    }
}
