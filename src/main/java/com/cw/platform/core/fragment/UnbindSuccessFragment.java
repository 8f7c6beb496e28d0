package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Method bodies are dispatched to native code through {@link JniLib1578971071}.
 */
public class UnbindSuccessFragment extends BaseFragment implements View.OnClickListener {
    /**
     * PAGE_NAME also seeds the log tag in UserCenterFragment's pattern; here it names the page.
     */
    public static final String PAGE_NAME = "UnbindSuccessFragment";
    private static final int COUNTDOWN_TOTAL = 4;
    private static final int COUNTDOWN_INTERVAL = 1;
    private Button btnCountdown;
    private int secondsLeft;
    private CountDownTimer countDownTimer;

    /**
     * Post-decrement: returns the count before lowering it, so a caller reading 4 leaves
     * secondsLeft at 3.
     */
    static int access$1900(UnbindSuccessFragment fragment) {
        return fragment.secondsLeft--;
    }

    static void access$2000(UnbindSuccessFragment fragment, int seconds) {
        fragment.updateCountdownText(seconds);
    }

    static int access$2100(UnbindSuccessFragment fragment) {
        return fragment.secondsLeft;
    }

    /**
     * Lets the timer subclass reach the private timer field, for instance to cancel it.
     */
    static CountDownTimer access$2200(UnbindSuccessFragment fragment) {
        return fragment.countDownTimer;
    }

    private void updateCountdownText(int seconds) {
        JniLib1578971071.cV(this, seconds, 2106);
    }

    /**
     * Package-visible and final so the timer subclass can call it from onFinish.
     */
    final void onCountdownFinished() {
        JniLib1578971071.cV(this, 2107);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 2099);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1578971071.cV(this, view, savedInstanceState, 2100);
    }

    @Override
    protected void loadData(Bundle data) {
        JniLib1578971071.cV(this, data, 2101);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 2102);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1578971071.cL(this, 2103);
    }

    @Override
    public void refreshView() {
        JniLib1578971071.cV(this, 2104);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 2105);
    }
}
