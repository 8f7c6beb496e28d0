package com.cw.platform.core.fragment;

import android.os.CountDownTimer;

/**
 * Timer bound to one fragment: the finish goes back to the fragment, and each tick shows the
 * seconds left on its button.
 */
class UnbindSuccessFragment$1 extends CountDownTimer {
    final UnbindSuccessFragment fragment;

    /**
     * CountDownTimer takes both durations in milliseconds.
     */
    UnbindSuccessFragment$1(UnbindSuccessFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        this.fragment.onCountdownFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick shows the count and lowers it: 4, 3, 2, 1. A tick past the count stops the timer.
        if (UnbindSuccessFragment.getSecondsLeft(fragment) > 0) {
            UnbindSuccessFragment.showSeconds(fragment, UnbindSuccessFragment.countDown(fragment));
        } else {
            UnbindSuccessFragment.getCountDownTimer(fragment).cancel();
            fragment.onCountdownFinished();
        }
    }
}
