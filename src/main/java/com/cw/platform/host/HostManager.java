package com.cw.platform.host;

import android.app.Application;

import com.cw.platform.common.util.LogUtils;

/**
 * 宿主管理：在应用启动时为宿主进程装好 sdk 的崩溃处理。
 */
public class HostManager {

    private static final String TAG = LogUtils.getTagName("HostManager");

    private static volatile HostManager instance;

    private HostManager() {
    }

    public static HostManager getInstance() {
        if (instance == null) {
            synchronized (HostManager.class) {
                if (instance == null) {
                    instance = new HostManager();
                }
            }
        }
        return instance;
    }

    /**
     * Installs CrashHandler, which writes a crash log for each uncaught exception of the host app;
     * the logs are sent at the next init.
     */
    public void init(Application application) {
        LogUtils.logNotice(TAG, "init");
        // Installed once: a second install would make the handler its own default handler.
        if (Thread.getDefaultUncaughtExceptionHandler() != CrashHandler.getInstance()) {
            CrashHandler.getInstance().init(application);
        }
    }
}
