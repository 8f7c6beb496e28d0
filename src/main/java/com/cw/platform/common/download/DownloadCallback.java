package com.cw.platform.common.download;

/**
 * Hears, on the main thread, how a DownloadTask goes. percent is the share done as text, e.g.
 * "42.5".
 */
public interface DownloadCallback {

    void onDownloadStart(DownloadInfo info);

    void onDownloadProgress(DownloadInfo info, String percent);

    void onDownloadFailed(DownloadInfo info, String error);

    void onDownloadComplete(DownloadInfo info);
}
