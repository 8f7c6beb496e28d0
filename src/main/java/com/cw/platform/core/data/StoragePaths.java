package com.cw.platform.core.data;

import android.os.Environment;

import java.io.File;

/**
 * sdk在外部存储上使用的目录。
 */
public final class StoragePaths {

    /**
     * Root of the SDK's files; crash logs go to ROOT_PATH + package name + "/".
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "cwsdk" + File.separator;

    /**
     * Crash logs, one folder per host app (the same folders CrashHandler writes).
     */
    public static final String ERROR_LOG_DIR = ROOT_PATH;

    /**
     * Logs waiting to be sent.
     */
    public static final String PENDING_LOG_DIR = ROOT_PATH + "log" + File.separator;

    private StoragePaths() {
    }
}
