/*
 * Shows a button that counts down from four and closes the host activity when the count ends or
 * when the button is pressed. initVariables sets the count and initViews shows it. loadData starts
 * a timer of four one-second steps, and each tick lowers the count through the static helpers
 * below. The timer's end and a click both go through onCountdownFinished.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * The phone is unbound: the page closes the unbind screen by itself after a few seconds, or at
 * once when its button is pressed.
 */
public class UnbindSuccessFragment extends BaseFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "UnbindSuccessFragment";
    private static final int COUNTDOWN_TOTAL = 4;
    private static final int COUNTDOWN_INTERVAL = 1;
    private Button btnCountdown;
    private int secondsLeft;
    private CountDownTimer countDownTimer;

    /**
     * Returns the count before lowering it. With 4 left it yields 4 and leaves 3, so the first
     * tick shows the full count.
     */
    static int countDown(UnbindSuccessFragment fragment) {
        return fragment.secondsLeft--;
    }

    static void showSeconds(UnbindSuccessFragment fragment, int seconds) {
        fragment.updateCountdownText(seconds);
    }

    static int getSecondsLeft(UnbindSuccessFragment fragment) {
        return fragment.secondsLeft;
    }

    static CountDownTimer getCountDownTimer(UnbindSuccessFragment fragment) {
        return fragment.countDownTimer;
    }

    private void updateCountdownText(int seconds) {
        btnCountdown.setText(ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwUnbindSuccessBtnText)
                + "(" + seconds + ")");
    }

    /**
     * Both the timer and the button can reach this. The finishing check keeps the activity from
     * being finished twice, and a null host does nothing.
     */
    final void onCountdownFinished() {
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.finish();
        }
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        secondsLeft = COUNTDOWN_TOTAL;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        btnCountdown = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindSuccessBtn);
        btnCountdown.setOnClickListener(this);
        updateCountdownText(secondsLeft);
    }

    @Override
    protected void loadData(Bundle data) {
        // Total and step are given in seconds and scaled to milliseconds: 4 * 1000 = 4000 ms, in
        // steps of 1000 ms.
        countDownTimer = new UnbindSuccessFragment$1(this, COUNTDOWN_TOTAL * 1000L, COUNTDOWN_INTERVAL * 1000L);
        countDownTimer.start();
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentUnbindSuccess;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * The countdown text stays as the timer sets it.
     */
    @Override
    public void refreshView() {
        updateCountdownText(secondsLeft);
    }

    @Override
    public void onClick(View v) {
        // Stops the timer first so it cannot tick or finish after the page closes. countDownTimer
        // is only set once loadData has run.
        countDownTimer.cancel();
        onCountdownFinished();
    }
}
