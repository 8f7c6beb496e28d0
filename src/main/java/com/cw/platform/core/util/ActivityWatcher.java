/*
 * Holds listeners that wait for the game's activity. watch answers at once when ActivityUtil
 * already has a live activity and otherwise queues the listener. ActivityUtil.saveMainActivity
 * calls dispatch, which drains the queue with the new activity. Every notice goes through
 * ActivityUtil.runOnUiThread.
 */
package com.cw.platform.core.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待游戏的 Activity：已有时立即（主线程）回调，否则在 ActivityUtil.saveMainActivity 时回调。
 */
public class ActivityWatcher {

    public interface OnActivityListener {
        void onActivity(Activity activity);
    }

    private static final List<OnActivityListener> PENDING = new ArrayList<OnActivityListener>();

    private ActivityWatcher() {
    }

    /**
     * Each listener is told once, on the main thread.
     */
    public static void watch(OnActivityListener listener) {
        Activity activity = ActivityUtil.getMainActivity();
        if (activity != null) {
            notifyListener(listener, activity);
            return;
        }
        synchronized (PENDING) {
            PENDING.add(listener);
        }
    }

    static void dispatch(Activity activity) {
        List<OnActivityListener> listeners;
        synchronized (PENDING) {
            // The queue is copied and cleared under the lock and the listeners run outside it, so
            // a listener that calls watch cannot change the list being iterated, and a dispatched
            // listener is not told again.
            listeners = new ArrayList<OnActivityListener>(PENDING);
            PENDING.clear();
        }
        for (OnActivityListener listener : listeners) {
            notifyListener(listener, activity);
        }
    }

    private static void notifyListener(final OnActivityListener listener, final Activity activity) {
        ActivityUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onActivity(activity);
            }
        });
    }
}
