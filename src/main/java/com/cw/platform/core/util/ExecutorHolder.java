/*
 * Shares one cached thread pool for background work: it creates threads on demand and reuses idle
 * ones.
 */
package com.cw.platform.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * sdk的工作线程池，网络请求和其他耗时操作都在这里执行。
 */
public class ExecutorHolder {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Threads are named cw-worker-1, cw-worker-2 and so on, and as daemons they do not
            // hold the JVM open.
            Thread t = new Thread(r, "cw-worker-" + COUNT.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private ExecutorHolder() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
