/*
 * Shows a welcome page for a saved account and logs that account in in the background. The login
 * type, taken from the intent or the saved state, chooses a silent, token or switch-account
 * request. onCreate restores state, builds the views and then starts the login; each result
 * reaches the private handlers through the static bridges. A success is held back by a countdown
 * until two seconds have passed since the start, so the switch button stays usable. A failure, a
 * switch or Back drops the saved token and opens the login page, and the loginInProgress flag
 * turns any later callback into a no-op.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.SdkConfig;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

/**
 * 自动登录页。
 */

public class AutoLoginActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Extra keys, also used for saved state; start, restoreState and saveState must all use the
     * same three.
     */
    private static final String KEY_ACCOUNT_OR_PHONE = "account_or_phone";
    private static final String KEY_PASSWORD_OR_TOKEN = "password_or_token";
    private static final String KEY_LOGIN_TYPE = "login_type";
    /**
     * Minimum time, in milliseconds, that the welcome page shows before a successful login may
     * finish it.
     */
    private static final long AUTO_LOGIN_DELAY_MS = 2000L;

    /**
     * TYPE_AUTO logs in silently and TYPE_TOKEN by token; TYPE_NORMAL, or any value not listed,
     * switches account.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_AUTO = 1;
    public static final int TYPE_TOKEN = 2;

    private LinearLayout contentLayout;
    private TextView welcomeText;

    private String account;
    private String password;
    private int loginType;

    /**
     * SystemClock.elapsedRealtime() when startLogin ran. For example, a result that arrives 600 ms
     * later leaves a 1400 ms countdown.
     */
    private long startTime;
    /**
     * True from startLogin until a result is acted on or the user leaves; every handler checks it
     * first, so late callbacks do nothing.
     */
    private volatile boolean loginInProgress;
    /**
     * Pending delayed success; null when none is running.
     */
    private CountDownTimer autoLoginTimer;

    /**
     * Bridges that let the separate callback and timer classes reach the private handlers.
     */
    static void onLoginSuccess(AutoLoginActivity activity, UserData userData) {
        activity.onLoginSuccess(userData);
    }

    static void onLoginFailure(AutoLoginActivity activity, UserData userData) {
        activity.onLoginFailure(userData);
    }

    public static void start(Context context, String accountOrPhone, String passwordOrToken, int loginType) {
        Intent intent = new Intent(context, AutoLoginActivity.class);
        intent.putExtra(KEY_ACCOUNT_OR_PHONE, accountOrPhone);
        intent.putExtra(KEY_PASSWORD_OR_TOKEN, passwordOrToken);
        intent.putExtra(KEY_LOGIN_TYPE, loginType);
        // A context that is not an Activity has no task of its own, so starting an activity from
        // it needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void restoreState(Bundle savedInstanceState) {
        // A recreated page takes what it saved; a new one what start() put in the intent.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // With neither source present, the empty bundle leaves account and password null and the
        // type TYPE_NORMAL.
        if (state == null) {
            state = new Bundle();
        }
        account = state.getString(KEY_ACCOUNT_OR_PHONE);
        password = state.getString(KEY_PASSWORD_OR_TOKEN);
        loginType = state.getInt(KEY_LOGIN_TYPE, TYPE_NORMAL);
    }

    private void onLoginSuccess(UserData userData) {
        // Dropped when the user switched account meanwhile.
        if (!loginInProgress || isFinishing()) {
            return;
        }
        // Tourist accounts replace the welcome text that initViews set.
        if (userData.isTourist()) {
            welcomeText.setText(getFormattedString(ResourceIds.StringIds.cwWelcomeBackTourist, account));
        }
        // The welcome page stays at least AUTO_LOGIN_DELAY_MS, so the user can still switch account.
        long left = AUTO_LOGIN_DELAY_MS - (SystemClock.elapsedRealtime() - startTime);
        // A result 2500 ms after the start gives left = -500, so the page finishes at once; a
        // result after 300 ms waits 1700 ms.
        if (left > 0) {
            startCountdown(userData, left);
            return;
        }
        // Cleared before finishing, so any callback that arrives later is ignored.
        loginInProgress = false;
        LoginActivity.loginSucceeded(this);
        finishWithResult();
    }

    private void startCountdown(UserData userData, long delay) {
        // Cancels any earlier timer, so at most one delayed success is pending.
        cancelCountdown();
        // Ticks every second, but only its end matters: it calls onLoginSuccess again, which
        // re-checks the time left.
        autoLoginTimer = new AutoLoginActivity$4(this, delay, 1000L, userData).start();
    }

    private void onLoginFailure(UserData errorData) {
        if (!loginInProgress || isFinishing()) {
            return;
        }
        // The saved session did not work: the user logs in by hand.
        loginInProgress = false;
        dropSavedSession();
        LoginActivity.start(this);
        finish();
    }

    private void initViews() {
        contentLayout = (LinearLayout) inflateLayout(ResourceIds.LayoutIds.cwActivityAutoLogin, null);
        setContentView(contentLayout);
        welcomeText = findViewByResName(ResourceIds.ViewIds.cwAutoLoginAccountTv);
        // The account name fills the welcome string's placeholder; a null account is passed on as
        // it is.
        welcomeText.setText(getFormattedString(ResourceIds.StringIds.cwWelcomeBack, account));
    }

    private void initListeners() {
        findViewByResName(ResourceIds.ViewIds.cwAutoLoginSwitchBtn).setOnClickListener(this);
    }

    private void startLogin() {
        // The flag and start time are set before the request is made, so a callback that returns
        // at once already sees them.
        loginInProgress = true;
        startTime = SystemClock.elapsedRealtime();
        switch (getLoginType()) {
            case TYPE_AUTO:
                UserApi.loginSilently(this, account, password, true, new AutoLoginActivity$2(this));
                break;
            case TYPE_TOKEN:
                // The account is not sent on this path: the channel id goes as text and the stored
                // password field as the token.
                UserApi.loginByToken(this, String.valueOf(SdkConfig.CHANNEL_ID), password, new AutoLoginActivity$3(this));
                break;
            default:
                UserApi.switchAccount(this, account, password, new AutoLoginActivity$1(this));
                break;
        }
    }

    private void cancelCountdown() {
        if (autoLoginTimer != null) {
            autoLoginTimer.cancel();
            autoLoginTimer = null;
        }
    }

    private void finishWithResult() {
        // RESULT_OK reaches a caller that started this page for a result.
        setResult(RESULT_OK);
        finish();
    }

    private int getLoginType() {
        return loginType;
    }

    private void saveState() {
        // The intent keeps what this page logs in with, so a recreated page does the same.
        getIntent().putExtra(KEY_ACCOUNT_OR_PHONE, account);
        getIntent().putExtra(KEY_PASSWORD_OR_TOKEN, password);
        getIntent().putExtra(KEY_LOGIN_TYPE, loginType);
    }

    /** The auto-login is dropped, and whoever it logged in meanwhile with it; the login page opens. */
    private void switchAccount() {
        loginInProgress = false;
        cancelCountdown();
        // A success that is still waiting on the countdown may already have stored user data, so
        // it is cleared.
        DataCenter.getInstance().clearUserData(this);
        dropSavedSession();
        LoginActivity.start(this);
        finish();
    }

    /** The saved session of this account is not used by itself again, so the login page stays. */
    private void dropSavedSession() {
        DataCenter.getInstance().dropLoginToken(this, account);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the saved session for the login page, as switching account does.
        switchAccount();
    }

    @Override
    public void onClick(View v) {
        // Only the switch button is handled; its id is resolved from its resource name.
        if (v.getId() == getIdOf(ResourceIds.ViewIds.cwAutoLoginSwitchBtn)) {
            switchAccount();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State must be restored before initViews formats the account into the text and before
        // startLogin sends it.
        restoreState(savedInstanceState);
        initViews();
        initListeners();
        startLogin();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending delayed success from calling into a destroyed page.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        saveState();
        // Copies the extras that saveState just refreshed, so a recreated page restores the same
        // login from savedInstanceState.
        outState.putAll(getIntent().getExtras());
        super.onSaveInstanceState(outState);
    }
}
