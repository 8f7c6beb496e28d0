package com.cw.platform.core.floatwindow;

import android.os.CountDownTimer;

class FloatHideTimer extends CountDownTimer {
    final FloatWindow window;

    // 参数分别是从开始到定时结束的时长，与更新频率
    FloatHideTimer(FloatWindow window, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.window = window;
    }

    /**
     * No per-tick work. Only onFinish matters, so the interval just sets how often ticks run.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The ball has been left alone long enough: it tucks into its edge.
        window.edgeHandle.collapse();
    }

}
