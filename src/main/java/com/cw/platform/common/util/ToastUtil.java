package com.cw.platform.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 显示Toast消息的工具类。
 */
@SuppressWarnings("unused")
public class ToastUtil {

    /**
     * 长时间显示Toast信息
     */
    public static void showLong(Context context, String message) {
        showToast(context, message, true);
    }

    /**
     * 显示Toast信息
     * @param context 上下文对象。
     * @param message 要显示的消息内容。
     * @param longDuration 是否显示较长的时间。true 表示显示较长的时间，false 表示显示较短的时间。
     */
    @SuppressWarnings("JniMissingFunction")
    public static void show(Context context, String message, boolean longDuration) {
        showToast(context, message, longDuration);
    }

    /**
     * 显示一个Toast消息。
     * @param context 上下文对象
     * @param message 要显示的消息内容
     * @param longDuration 控制Toast显示时长的标志
     */
    private static void showToast(Context context, String message, boolean longDuration) {
        // A Toast must be shown from the main thread; calls from other threads are posted to it.
        ToastRunnable task = new ToastRunnable(context, message, longDuration);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
