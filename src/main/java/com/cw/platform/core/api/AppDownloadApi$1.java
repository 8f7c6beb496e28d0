package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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
        JniLib1578971071.cV(this, errorCode, errorMsg, 859);
    }

    @Override
    public void onSuccess(AppDownloadInfo appDownloadInfo) {
        JniLib1578971071.cV(this, appDownloadInfo, 858);
    }
}
