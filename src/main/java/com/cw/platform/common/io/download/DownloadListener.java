package com.cw.platform.common.io.download;

import java.io.File;

/**
 * Told once, on the downloading thread, when a download ends: whether it succeeded, the file, and
 * the bytes it holds.
 */
public interface DownloadListener {

    void onFinish(boolean success, File file, long total);
}
