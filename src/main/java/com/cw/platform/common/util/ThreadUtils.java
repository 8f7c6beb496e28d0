/*
 * Runs delayed work on one of two shared schedulers, a main-looper Handler or a single daemon
 * thread. Each is built on first use while postDelayed holds the class lock.
 */
package com.cw.platform.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具类：主线程或后台线程延时执行
 */
public final class ThreadUtils {

    private static Handler mainHandler;
    private static ScheduledExecutorService background;

    private ThreadUtils() {
    }

    /**
     * Runs task after delayMillis, on the main thread when onMainThread is true, else on a
     * background thread.
     */
    public static synchronized void postDelayed(Runnable task, long delayMillis, boolean onMainThread) {
        if (onMainThread) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(task, delayMillis);
            return;
        }
        if (background == null) {
            // One thread means background tasks run one at a time, in order of due time, so a slow
            // task delays the ones after it.
            background = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "ThreadUtils");
                    // A daemon thread does not keep the JVM from exiting.
                    t.setDaemon(true);
                    return t;
                }
            });
        }
        background.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
