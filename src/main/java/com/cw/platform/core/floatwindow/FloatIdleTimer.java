package com.cw.platform.core.floatwindow;

import android.os.CountDownTimer;

import com.bangcle.andJni.JniLib1578971071;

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
        JniLib1578971071.cV(this, 1447);
    }
}
