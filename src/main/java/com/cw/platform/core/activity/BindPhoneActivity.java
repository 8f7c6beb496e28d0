/*
 * Binds a phone number to the account with an SMS code. The phone is checked locally as 11 digits
 * starting with 1 before a code is requested or the binding is submitted. Replies come back on the
 * $3 and $4 callbacks, which call into this class through the static bridge methods. A shared
 * countdown singleton runs the resend wait, and the entered text and launch options are saved and
 * restored. Leaving by skip, by back or after success goes through skipBind, which can lead on to
 * the id check screen.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.common.util.CountDownTimer2;
import com.cw.platform.common.util.CountDownTimerSingleton;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.auth.RewardManager;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.data.ResourceIds;

/**
 * 手机绑定
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener,
        CountDownTimer2.CountdownListener {
    /**
     * The launch intent and the saved state use the same keys, so readArguments reads either
     * bundle the same way.
     */
    private static final String KEY_PHONE = "Phone";
    private static final String KEY_CODE = "Code";
    private static final String KEY_CAN_SKIP = "CanSkip";
    private static final String KEY_FROM_WHERE = "FromWhere";
    private static final String KEY_DO_VERIFY_NEXT = "DoVerifyNext";

    private TextView tipView;
    private LinearLayout skipLayout;
    private LinearLayout codeLayout;
    private EditText phoneEdit, codeEdit;
    private Button codeButton, nextButton;
    /**
     * Phone number and code as held by this screen. getPhone exposes the phone number outside
     * the class.
     */
    private String phone, code;  // 手机号码和验证码
    private int fromWhere;
    private boolean canSkip,  // 是否可以跳过绑定手机
            doVerifyNext;

    /**
     * These static bridges let the separate watcher and callback classes reach private members of
     * this activity.
     */
    static void requestSmsCode(BindPhoneActivity activity) {
        activity.requestSmsCode();
    }

    static void setNextEnabled(BindPhoneActivity activity, boolean enabled) {
        activity.setNextEnabled(enabled);
    }

    static void submitBinding(BindPhoneActivity activity) {
        activity.submitBinding();
    }

    static String getPhone(BindPhoneActivity activity) {
        return activity.phone;
    }

    static void startCountdown(BindPhoneActivity activity) {
        activity.startCountdown();
    }

    static void stopCountdown(BindPhoneActivity activity) {
        activity.stopCountdown();
    }

    static Button getNextButton(BindPhoneActivity activity) {
        return activity.nextButton;
    }

    static void skipBind(BindPhoneActivity activity) {
        activity.skipBind();
    }

    /**
     * The kind of SMS code asked for: one to bind a phone.
     */
    private static final int CODE_TYPE_BIND = 1;

    private void startCountdown() {
        // The wait runs in the shared singleton rather than in this activity, so loadData can
        // attach a new screen to a countdown that is still running.
        CountDownTimerSingleton.getInstance().startCountdown(60, this);
    }

    private void registerCountdownListener() {
        CountDownTimerSingleton.getInstance().setListener(this);
    }

    private void stopCountdown() {
        CountDownTimerSingleton.getInstance().stopCountdown();
    }

    /**
     * canSkip shows the skip row and lets back leave; fromWhere and canSkip are passed on to
     * VerifyIdActivity when doVerifyNext is set.
     */
    public static void start(Context context, int fromWhere, boolean canSkip, boolean doVerifyNext) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(KEY_FROM_WHERE, fromWhere);
        intent.putExtra(KEY_CAN_SKIP, canSkip);
        intent.putExtra(KEY_DO_VERIFY_NEXT, doVerifyNext);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private boolean canGoNext(boolean phoneReady, boolean codeReady) {
        return phoneReady && codeReady;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before listeners are attached, and listeners before loadData writes the
        // restored text.
        setContentView(getLayoutId(ResourceIds.LayoutIds.cwActivityBindPhone));
        readArguments(savedInstanceState);
        initViews();
        initListeners();
        loadData();
    }

    /**
     * 读取外部传入参数
     *
     * @param savedInstanceState
     */
    private void readArguments(Bundle savedInstanceState) {
        // Saved state wins over the intent; with neither bundle, every option keeps its default of
        // 0, false or null.
        Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (args != null) {
            fromWhere = args.getInt(KEY_FROM_WHERE, 0);
            canSkip = args.getBoolean(KEY_CAN_SKIP, false);
            doVerifyNext = args.getBoolean(KEY_DO_VERIFY_NEXT, false);
            phone = args.getString(KEY_PHONE);
            code = args.getString(KEY_CODE);
        }
    }

    /**
     * 更新下一步UI状态
     */
    private void setNextEnabled(boolean fieldFilled) {
        // Example: the phone field holds a number but the code field is empty, so the button stays
        // disabled even though the phone watcher passed true.
        boolean enabled = fieldFilled
                && canGoNext(!StringUtils.isEmpty(getText(phoneEdit)), !StringUtils.isEmpty(getText(codeEdit)));
        setButtonEnabled(nextButton, enabled);
        nextButton.setEnabled(enabled);
    }

    private void loadData() {
        // Setting the text fires the watchers attached in initListeners, which dismiss any tip and
        // check the next button again.
        if (phone != null) {
            phoneEdit.setText(phone);
        }
        if (code != null) {
            codeEdit.setText(code);
        }
        // A countdown still running (for instance before a rotation) keeps showing on this screen.
        registerCountdownListener();
        // A final check with fieldFilled true, so the button matches the two fields even when
        // neither was restored.
        setNextEnabled(true);
    }

    private void initViews() {
        skipLayout = findViewByResName(ResourceIds.ViewIds.cwBindPhoneSkipBtn);
        codeLayout = findViewByResName(ResourceIds.ViewIds.cwBindPhoneGetCodeBg);
        phoneEdit = findViewByResName(ResourceIds.ViewIds.cwBindPhoneEt);
        codeEdit = findViewByResName(ResourceIds.ViewIds.cwBindPhoneCodeEt);
        codeButton = findViewByResName(ResourceIds.ViewIds.cwBindPhoneGetCodeBtn);
        nextButton = findViewByResName(ResourceIds.ViewIds.cwBindPhoneBindBtn);
        // When skipping isn't allowed, the skip row takes no space.
        skipLayout.setVisibility(canSkip ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        skipLayout.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new BindPhoneActivity$1(this));
        codeEdit.addTextChangedListener(new BindPhoneActivity$2(this));
        phoneEdit.setOnFocusChangeListener(this);
        codeEdit.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateFocusState(v, hasFocus);
    }

    /**
     * 更新编辑框焦点状态
     */
    private void updateFocusState(View view, boolean hasFocus) {
        // The field's row is drawn selected while the field has the focus.
        View row = view == codeEdit ? codeLayout : view;
        row.setSelected(hasFocus);
        // Losing focus also clears a tip shown next to a field.
        if (!hasFocus) {
            dismissTip();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == codeButton) {
            requestSmsCode();
        } else if (v == nextButton) {
            submitBinding();
        } else if (v == skipLayout) {
            skipByUser();
        }
    }

    /**
     * The error text name for a phone number the server can't take, or null: 11 digits starting
     * with 1.
     */
    private String checkPhone(String number) {
        // Example: "1" followed by ten digits returns null; ten digits in all, or a number
        // starting with 2, returns the format error name; null or empty returns the empty-field
        // error name.
        if (StringUtils.isEmpty(number)) {
            return ResourceIds.StringIds.cwInputErrorPhoneEmpty;
        }
        return number.matches("1\\d{10}") ? null : ResourceIds.StringIds.cwInputErrorPhoneFormatWrong;
    }

    /**
     * 提交手机绑定
     */
    private void submitBinding() {
        // The trimmed values are kept in fields, and $4 reads the phone through getPhone after
        // success, so it is the number that was submitted.
        phone = getText(phoneEdit).trim();
        code = getText(codeEdit).trim();
        String error = checkPhone(phone);
        if (error != null) {
            showTip(phoneEdit, getString(error));
            return;
        }
        if (StringUtils.isEmpty(code)) {
            showTip(codeEdit, getString(ResourceIds.StringIds.cwInputErrorCodeEmpty));
            return;
        }
        // Disabled until the reply arrives; $4 turns it back on after an error, and success leaves
        // the screen.
        setButtonEnabled(nextButton, false);
        nextButton.setEnabled(false);
        UserApi.bindPhone(this, phone, code, "", new BindPhoneActivity$4(this));
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        // Only the phone is checked here; the code field may still be empty.
        phone = getText(phoneEdit).trim();
        String error = checkPhone(phone);
        if (error != null) {
            showTip(phoneEdit, getString(error));
            return;
        }
        // Disabled until the reply: success starts the countdown, which keeps it disabled, and
        // failure turns it back on through onFinish.
        codeButton.setEnabled(false);
        UserApi.requestPhoneCode(this, 0, null, phone, "", CODE_TYPE_BIND, new BindPhoneActivity$3(this));
    }

    /**
     * Countdown callbacks from CountDownTimer2.CountdownListener. onTick receives the remaining
     * seconds.
     */
    @Override
    public void onPrepare() {
        codeButton.setEnabled(false);
    }

    @Override
    public void onTick(int second) {
        // Shows the seconds left through a format string resource.
        codeButton.setText(getFormattedString(ResourceIds.StringIds.cwGetCodeCountDownText, second));
    }

    @Override
    public void onFinish() {
        // $3 also calls this on failure to bring the button back without a countdown having run.
        codeButton.setEnabled(true);
        codeButton.setText(getString(ResourceIds.StringIds.cwGetCodeResend));
    }

    /**
     * Back skips the binding where it may be skipped; otherwise the phone must be bound first.
     */
    @Override
    public void onBackPressed() {
        if (canSkip) {
            skipByUser();
        } else {
            showToast(getString(ResourceIds.StringIds.cwBindFirst));
        }
    }

    /**
     * Skipped without binding: a bind reward that waits for the phone fails.
     */
    private void skipByUser() {
        RewardManager.getInstance().cancel(true);
        skipBind();
    }

    /**
     * 跳过绑定
     * Also the step after a successful binding: on to the id check when asked, and the screen
     * closes.
     */
    private void skipBind() {
        // Stopping the shared countdown means a later visit to this screen starts without a wait.
        stopCountdown();
        if (doVerifyNext) {
            // VerifyIdActivity gets the same fromWhere and canSkip this screen was started with.
            VerifyIdActivity.start(this, fromWhere, canSkip);
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the text in the fields now, not the phone and code fields, which are set only on a
        // code request or a submit.
        outState.putString(KEY_PHONE, getText(phoneEdit));
        outState.putString(KEY_CODE, getText(codeEdit));
        outState.putBoolean(KEY_CAN_SKIP, canSkip);
        outState.putInt(KEY_FROM_WHERE, fromWhere);
        outState.putBoolean(KEY_DO_VERIFY_NEXT, doVerifyNext);
        super.onSaveInstanceState(outState);
    }
}
