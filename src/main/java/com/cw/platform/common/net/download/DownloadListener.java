package com.cw.platform.common.net.download;

import java.io.File;

/**
 * Told once, on the downloading thread, when a download ends: whether it succeeded, the file, and
 * how long it took in milliseconds.
 */
public interface DownloadListener {

    void onResult(boolean success, File file, long executionTime);
}
