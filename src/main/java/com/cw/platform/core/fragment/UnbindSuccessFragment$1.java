package com.cw.platform.core.fragment;

import android.os.CountDownTimer;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Timer bound to one fragment: the finish goes back to the fragment, and each tick goes to native
 * code with the remaining time.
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
        JniLib1578971071.cV(this, millisUntilFinished, 2098);
    }
}
