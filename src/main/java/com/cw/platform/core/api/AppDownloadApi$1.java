package com.cw.platform.core.api;

import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.download.DownloadTask;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback tied to one AppDownloadApi. errorCode, errorMsg and the info object are passed on
 * as received.
 */
class AppDownloadApi$1 implements ParseCallback<AppDownloadInfo> {

    final AppDownloadApi appDownloadApi;

    AppDownloadApi$1(AppDownloadApi appdownloadapi) {
        appDownloadApi = appdownloadapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        appDownloadApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(AppDownloadInfo appDownloadInfo) {
        // The app's file is fetched first; the caller hears of the app once it is on the device.
        new DownloadTask(new DownloadInfo(appDownloadApi.context, appDownloadInfo.getUrl()),
                new AppDownloadApi$1$1(this, appDownloadInfo)).start();
    }
}
