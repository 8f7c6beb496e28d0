package com.cw.platform.core.util;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.data.DataCenter;

/**
 * 配置加载：进程重启后从本地存储恢复 sdk 配置，完成后通知 LoadingListener。
 */
public class ConfigManager {

    public interface LoadingListener {
        void onLoadingFinished();
    }

    private static final ConfigManager INSTANCE = new ConfigManager();

    private volatile boolean loaded;
    private LoadingListener listener;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Restores the settings into DataCenter (from storage when memory lost them) and tells the
     * listener on the main thread.
     */
    public void init(Context context) {
        DataCenter.getInstance().init(context);
        loaded = true;
        notifyFinished();
    }

    public void initWithActivity(Activity activity) {
        ActivityUtil.saveMainActivity(activity);
        init(activity);
    }

    public void initWithContext(Context context) {
        init(context);
    }

    /**
     * A listener set after loading has finished is told at once.
     */
    public void setLoadingListener(LoadingListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        if (loaded) {
            notifyFinished();
        }
    }

    private void notifyFinished() {
        final LoadingListener l;
        synchronized (this) {
            l = listener;
            listener = null;
        }
        if (l != null) {
            ActivityUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    l.onLoadingFinished();
                }
            });
        }
    }
}
