package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.io.download.DownloadListener;
import com.cw.platform.core.bean.AppDownloadInfo;

import java.io.File;

/**
 * Download listener that keeps its parent parse callback and the AppDownloadInfo it was created
 * for.
 */
class AppDownloadApi$1$1
    implements DownloadListener
{

    final AppDownloadApi$1 listener;
    final AppDownloadInfo info;

    @Override
    public void onFinish(boolean flag, File file, long total)
    {
        // flag, file and total are forwarded exactly as the downloader supplied them.
        JniLib1578971071.cV(this, flag, file, total, 857);
    }

    AppDownloadApi$1$1(AppDownloadApi$1 parent, AppDownloadInfo appdownloadinfo)
    {
        listener = parent;
        info = appdownloadinfo;
    }
}
