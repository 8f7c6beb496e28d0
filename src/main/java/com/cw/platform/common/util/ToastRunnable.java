/*
 * Carries a context, a message and a duration flag so a toast can be shown later, for example
 * after being posted to the main thread; run builds and shows it in one step.
 */
package com.cw.platform.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 用于在应用程序的上下文环境中显示吐司消息的类这个类的目的是封装显示吐司所需的上下文、消息内容和显示时长，以便在需要时异步显示吐司消息。
 */
final class ToastRunnable implements Runnable {
    // 应用程序的上下文，用于显示吐司消息
    final Context context;

    // 要显示的消息内容
    final String message;

    // 吐司消息的显示时长标志为true时显示较长的时长，为false时显示较短的时长
    final boolean longDuration;

    /**
     * 构造函数，初始化吐司消息的内容和显示时长
     * @param context 应用程序的上下文
     * @param message 要显示的消息内容
     * @param longDuration 吐司消息的显示时长标志
     */
    ToastRunnable(Context context, String message, boolean longDuration) {
        this.context = context;
        this.message = message;
        this.longDuration = longDuration;
    }

    /**
     * 显示吐司消息的逻辑入口
     */
    @Override
    public void run() {
        // The toast is built on the application context rather than the context passed in; true
        // selects LENGTH_LONG, false LENGTH_SHORT.
        Toast.makeText(context.getApplicationContext(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                .show();
    }

}
