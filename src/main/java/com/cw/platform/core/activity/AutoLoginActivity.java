package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.UserData;

/**
 * 自动登录页。
 */

public class AutoLoginActivity extends BaseActivity implements View.OnClickListener {


    private static final String KEY_ACCOUNT_OR_PHONE = "account_or_phone";
    private static final String KEY_PASSWORD_OR_TOKEN = "password_or_token";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final long AUTO_LOGIN_DELAY_MS = 2000L;

    /**
     * Values for loginType. The second argument to start() is named as either a password or a
     * token, depending on this type.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_AUTO = 1;
    public static final int TYPE_TOKEN = 2;

    private LinearLayout contentLayout;
    private TextView countdownText;

    private String account;
    private String password;
    private int loginType;

    private long startTime;
    /**
     * Declared volatile, so a write from one thread is seen by any other thread that reads the
     * flag.
     */
    private volatile boolean loginInProgress;
    /**
     * The timer is held so a pending countdown can be cancelled before it fires.
     */
    private CountDownTimer autoLoginTimer;

    /**
     * Static bridges that let the ResultCallback classes in this package reach the private
     * onLoginSuccess and onLoginFailure.
     */
    static void access$1900(AutoLoginActivity activity, UserData userData) {
        activity.onLoginSuccess(userData);
    }

    static void access$2000(AutoLoginActivity activity, UserData userData) {
        activity.onLoginFailure(userData);
    }

    /**
     * This is a static entry point taking a plain Context, so callers do not need an Activity to
     * start this page.
     */
    public static void start(Context context, String accountOrPhone, String passwordOrToken, int loginType) {
        JniLib1578971071.cV(context, accountOrPhone, passwordOrToken, loginType, 472);
    }

    private void restoreState(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 473);
    }

    private void onLoginSuccess(UserData userData) {
        JniLib1578971071.cV(this, userData, 474);
    }

    private void startCountdown(UserData userData, long delay) {
        JniLib1578971071.cV(this, userData, delay, 475);
    }

    private void onLoginFailure(UserData errorData) {
        JniLib1578971071.cV(this, errorData, 476);
    }

    private void initViews() {
        JniLib1578971071.cV(this, 477);
    }

    private void initListeners() {
        JniLib1578971071.cV(this, 478);
    }

    private void startLogin() {
        JniLib1578971071.cV(this, 479);
    }

    private void cancelCountdown() {
        JniLib1578971071.cV(this, 480);
    }

    private void finishWithResult() {
        JniLib1578971071.cV(this, 481);
    }

    private int getLoginType() {
        return JniLib1578971071.cI(this, 482);
    }

    private void saveState() {
        JniLib1578971071.cV(this, 483);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 467);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 468);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 469);
    }

    @Override
    protected void onDestroy() {
        JniLib1578971071.cV(this, 470);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1578971071.cV(this, outState, 471);
    }
}
