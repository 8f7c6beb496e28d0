package com.cw.platform.common.download;

import android.content.Context;

import com.cw.platform.common.util.FileUtils;

import java.io.File;

/**
 * One file to download: where it comes from, where it goes (the app's cache, folder "download",
 * named after the url's last part), and how much of it has come.
 */
public class DownloadInfo {

    private final String url;
    private final String saveDir;
    private final String fileName;
    private volatile long totalSize;
    private volatile long currentSize;

    public DownloadInfo(Context context, String url) {
        this.url = url;
        this.saveDir = new File(FileUtils.getCacheDir(context), "download").getAbsolutePath();
        this.fileName = FileUtils.getFileName(url);
    }

    public String getUrl() {
        return url;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return new File(saveDir, fileName);
    }

    public long getTotalSize() {
        return totalSize;
    }

    void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }
}
