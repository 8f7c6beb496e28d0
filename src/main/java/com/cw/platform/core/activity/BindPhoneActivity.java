package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.CountDownTimer2;
import com.cw.platform.common.util.CountDownTimerSingleton;

/**
 * 手机绑定
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener,
        CountDownTimer2.CountdownListener {
    /**
     * Keys for the values this screen reads and saves: phone, code, skip flag, origin and the
     * verify-next flag.
     */
    private static final String KEY_PHONE = "Phone";
    private static final String KEY_CODE = "Code";
    private static final String KEY_CAN_SKIP = "CanSkip";
    private static final String KEY_FROM_WHERE = "FromWhere";
    private static final String KEY_DO_VERIFY_NEXT = "DoVerifyNext";

    private TextView tipView;
    private LinearLayout skipLayout;
    private LinearLayout phoneLayout;
    private EditText phoneEdit, codeEdit;
    private Button codeButton, nextButton;
    /**
     * Phone number and code as held by this screen. access$2200 exposes the phone number outside
     * the class.
     */
    private String phone, code;  // 手机号码和验证码
    private int fromWhere;
    private boolean canSkip,  // 是否可以跳过绑定手机
            doVerifyNext;

    /**
     * Static bridges that let code outside this class reach private methods and fields.
     */
    static void access$1900(BindPhoneActivity activity) {
        activity.requestSmsCode();
    }

    static void access$2000(BindPhoneActivity activity, boolean enabled) {
        activity.setNextEnabled(enabled);
    }

    static void access$2100(BindPhoneActivity activity) {
        activity.submitBinding();
    }

    static String access$2200(BindPhoneActivity activity) {
        return activity.phone;
    }

    static void access$2300(BindPhoneActivity activity) {
        activity.startCountdown();
    }

    static void access$2400(BindPhoneActivity activity) {
        activity.stopCountdown();
    }

    static Button access$2500(BindPhoneActivity activity) {
        return activity.nextButton;
    }

    /**
     * 60-second countdown on the shared singleton with this activity as listener. Any other user
     * of CountDownTimerSingleton shares this state.
     */
    private void startCountdown() {
        CountDownTimerSingleton countDownTimer = CountDownTimerSingleton.getInstance();
        countDownTimer.startCountdown(60, this);
    }

    /**
     * Points the singleton's callbacks at this instance without starting a new countdown.
     */
    private void registerCountdownListener() {
        CountDownTimerSingleton.getInstance().setListener(this);
    }

    /**
     * Stops the shared countdown, whichever screen started it.
     */
    private void stopCountdown() {
        CountDownTimerSingleton.getInstance().stopCountdown();
    }

    /**
     * fromWhere, canSkip and doVerifyNext correspond to the KEY_FROM_WHERE, KEY_CAN_SKIP and
     * KEY_DO_VERIFY_NEXT values.
     */
    public static void start(Context context, int fromWhere, boolean canSkip, boolean doVerifyNext) {
        JniLib1578971071.cV(context, fromWhere, canSkip, doVerifyNext, 520);
    }

    /**
     * Takes separate readiness flags for the phone and code inputs.
     */
    private boolean canGoNext(boolean phoneReady, boolean codeReady) {
        return JniLib1578971071.cZ(this, phoneReady, codeReady, 521);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 515);
    }

    /**
     * 读取外部传入参数
     *
     * @param savedInstanceState
     */
    private void readArguments(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 529);
    }

    /**
     * 更新下一步UI状态
     */
    private void setNextEnabled(boolean isPhoneAndCodeFull) {
        JniLib1578971071.cV(this, isPhoneAndCodeFull, 530);
    }

    private void loadData() {
        JniLib1578971071.cV(this, 528);
    }

    private void initViews() {
        JniLib1578971071.cV(this, 527);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        JniLib1578971071.cV(this, 526);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1578971071.cV(this, v, hasFocus, 517);
    }

    /**
     * 更新编辑框焦点状态
     */
    private void updateFocusState(View view, boolean hasFocus) {
        JniLib1578971071.cV(this, view, hasFocus, 522);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 514);
    }

    /**
     * 提交手机绑定
     */
    private void submitBinding() {
        JniLib1578971071.cV(this, 524);
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        JniLib1578971071.cV(this, 523);
    }

    /**
     * Countdown callbacks from CountDownTimer2.CountdownListener. onTick2 receives the remaining
     * seconds.
     */
    @Override
    public void onPrepare() {
        JniLib1578971071.cV(this, 518);
    }

    @Override
    public void onTick2(int second) {
        JniLib1578971071.cV(this, second, 512);
    }

    @Override
    public void onFinish() {
        JniLib1578971071.cV(this, 516);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 513);
    }

    /**
     * 跳过绑定
     */
    private void skipBind() {
        JniLib1578971071.cV(this, 525);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1578971071.cV(this, outState, 519);
    }
}
