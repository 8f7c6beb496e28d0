package com.cw.platform.core.floatwindow;

import android.os.CountDownTimer;

class FloatIdleTimer extends CountDownTimer {
    final FloatWindow window;

    FloatIdleTimer(FloatWindow window, long millisInFuture, long countDownInterval) {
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
        // The panel was left open without a tap: it closes.
        window.onClose();
    }
}
