/*
 * Lets the user give the current account a name and a password. onCreate reads the user id and any
 * prefilled name and password, builds the views and listeners, and fills the inputs. Only then
 * does it add the text watchers, so the prefill triggers no watcher and updateSubmitButton runs
 * once by hand. Each text change re-runs validateInputs silently to enable or disable submit;
 * submit runs it with error tips and then sends the request through PlatformApi.registerAccount.
 * On success, saveUserData stores the user with the typed password, updates the saved accounts and
 * closes the screen with RESULT_OK.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;

/**
 * Sets an account name and password on the logged-in (tourist) account; the server answers with
 * the user, who stays logged in.
 */
public class SetPswActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * start puts only the id and the name into the intent; the password key is written only by
     * onSaveInstanceState.
     */
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_USER_NAME = "username";
    private static final String TAG = LogUtils.getTagName("SetPswActivity");

    private EditText passwordInput;
    private Button submitButton;
    private EditText accountInput;
    private ImageView clearAccountIcon;
    private CheckBox showPasswordBox;
    private LinearLayout passwordLayout;
    /**
     * account and password hold the prefilled values until submit, and after that the submitted
     * ones that saveUserData uses.
     */
    private String account;
    private String password;
    private long userId;

    /**
     * Static bridge from the request callback to the private saveUserData.
     */
    static void saveUserData(SetPswActivity activity, UserData userData) {
        activity.saveUserData(userData);
    }

    /**
     * Checks the account and then the password, stops at the first failure, and shows its tip only
     * when showErrorAlert is true; only a full pass returns true. The account checks run in this
     * order: empty, shorter than 6, then the pattern, so a 25-letter name gets the format tip
     * rather than the length tip. The password checks run: empty, length 6 to 20, forbidden
     * characters, then characters above U+00FF. Example: account "player_1" with password "abc
     * 1234" fails on the blank and gets the forbidden-characters tip.
     */
    private boolean validateInputs(boolean showErrorAlert) {
        boolean valid = false;
        String account = accountInput.getText().toString();
        if (StringUtils.isEmpty(account)) {
            if (showErrorAlert) {
                showInputError(accountInput, getString("cw_input_error_account_empty"));
            }
        } else if (account.length() < 6) {
            if (showErrorAlert) {
                showInputError(accountInput, getString("cw_input_error_account_length_wrong"));
            }
        } else if (!isValidAccount(account)) {
            if (showErrorAlert) {
                showInputError(accountInput, getString("cw_input_error_account_format_tip"));
            }
        } else {
            String psw = passwordInput.getText().toString();
            if (StringUtils.isEmpty(psw)) {
                if (showErrorAlert) {
                    showInputError(passwordInput, getString("cw_input_error_password_empty"));
                }
            } else if (psw.length() >= 6 && psw.length() <= 20) {
                if (!hasForbiddenChars(psw)) {
                    // Only single-byte (Latin-1) characters are accepted in the password.
                    char[] pswChars = psw.toCharArray();
                    for (char c : pswChars) {
                        if (c > '\u00ff') {
                            if (showErrorAlert) {
                                showInputError(passwordInput, getString("cw_input_error_password_format_wrong"));
                            }
                            // valid is still false here, so any character above U+00FF rejects the
                            // password.
                            return valid;
                        }
                    }
                    return true;
                }
                if (showErrorAlert) {
                    showInputError(passwordInput, getString("cw_input_error_account_forbidden_characters"));
                }
            } else if (showErrorAlert) {
                showInputError(passwordInput, getString("cw_input_error_password_length_wrong"));
            }
        }
        return valid;
    }

    /**
     * Empty: beforeTextChanged and onTextChanged do the work.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    public static void start(Context context, long userId, String userName) {
        Intent intent = new Intent(context, SetPswActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_USER_NAME, userName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void initArguments(Bundle savedInstanceState) {
        // Saved state wins over the intent, so text typed before a restart comes back. With
        // neither, the id is 0 and the name and password are null.
        Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }
        userId = args.getLong(KEY_USER_ID);
        account = args.getString(KEY_USER_NAME);
        password = args.getString(KEY_PASSWORD);
    }

    private boolean hasForbiddenChars(String content) {
        // Blanks, quotes and markup characters are not taken.
        return content.matches(".*[\\s'\"\\\\<>&%].*");
    }

    private boolean isValidAccount(String account) {
        // Letters, digits and underscores, up to 20.
        return account.matches("[A-Za-z0-9_]{6,20}");
    }

    /**
     * Focus is always requested; the soft keyboard is asked for only when showKeyboard is true.
     */
    private void focusInput(View input, boolean showKeyboard) {
        input.requestFocus();
        if (showKeyboard) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Points the user at the input that is wrong.
     */
    private void showInputError(EditText input, String message) {
        focusInput(input, true);
        showTip(input, message);
    }

    private void saveUserData(UserData userData) {
        dismissLoading();
        // This is the password typed at submit, set on the user before the user is stored.
        userData.setPassword(password);
        DataCenter.getInstance().setUserData(this, userData);
        // The named account takes the tourist's place in the saved list, as a login saves it.
        for (AccountState saved : DataCenter.getInstance().getAccounts(this)) {
            if (saved.getUserId().equals(userData.getUserId())) {
                DataCenter.getInstance().saveAccount(this, saved, false);
            }
        }
        // The account state comes from UserApi and is saved with true only when it is not null.
        // The loop above passes false for each saved entry with the same user id.
        AccountState account = UserApi.getAccountState();
        if (account != null) {
            DataCenter.getInstance().saveAccount(this, account, true);
        }
        showToast(getString("cw_set_psw_success"));
        // RESULT_OK tells a caller that started this screen for a result that the password was
        // set.
        setResult(RESULT_OK);
        finish();
    }

    private void setupInputWatchers() {
        accountInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
    }

    private void initViews() {
        accountInput = findViewByResName("cw_set_psw_account_et");
        clearAccountIcon = findViewByResName("cw_set_psw_account_btn");
        passwordLayout = findViewByResName("cw_set_password_bg");
        passwordInput = findViewByResName("cw_set_password_et");
        showPasswordBox = findViewByResName("cw_set_psw_show_password_cb");
        submitButton = findViewByResName("cw_set_psw_submit_btn");
    }

    private void initListeners() {
        clearAccountIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        showPasswordBox.setOnCheckedChangeListener(this);
        accountInput.setOnFocusChangeListener(this);
        passwordInput.setOnFocusChangeListener(this);
    }

    private void initTitleBar() {
        ((TextView) findViewByResName("cw_title_bar_title_tv")).setText(getString("cw_set_psw"));
        // The left title button has this activity as its listener; it matches no other branch of
        // onClick, so it ends in onBackPressed.
        findViewByResName("cw_title_bar_left_btn").setOnClickListener(this);
        hideView(findViewByResName("cw_title_bar_right_btn"));
    }

    private void updateSubmitButton() {
        // Runs without tips, so typing never pops up an error; it only keeps submit disabled until
        // both inputs pass.
        setButtonEnabled(submitButton, validateInputs(false));
    }

    private void initUserInfo() {
        accountInput.setText(account);
        passwordInput.setText(password);
        // The clear icon is made INVISIBLE rather than GONE, so it keeps its place in the layout.
        clearAccountIcon.setVisibility(StringUtils.isEmpty(account) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        // Any edit hides the tip left by a failed submit.
        dismissTip();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Changing the input type moves the cursor, so it is put back at the end of the text.
        passwordInput.setSelection(passwordInput.getText().length());
    }

    @Override
    public void onClick(View v) {
        if (v == clearAccountIcon) {
            accountInput.setText("");
        } else if (v == passwordLayout) {
            focusInput(passwordInput, true);
        } else if (v == submitButton) {
            // Runs with tips, so a failing input gets focus, the keyboard and its message, and
            // nothing is sent.
            if (validateInputs(true)) {
                hideKeyboard();
                // The fields are replaced with the submitted text before the request, so
                // saveUserData stores this password.
                account = getText(accountInput);
                password = getText(passwordInput);
                showLoading();
                PlatformApi.registerAccount(this, userId, account, password,
                        PayManager.onUiThread(new SetPswActivity$1(this)));
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId("cw_activity_set_psw"));
        initArguments(savedInstanceState);
        initViews();
        initTitleBar();
        initListeners();
        initUserInfo();
        setupInputWatchers();
        updateSubmitButton();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == accountInput) {
            // The clear icon shows only while the account input has focus and is not empty; focus
            // changes on the password input are ignored.
            clearAccountIcon.setVisibility(hasFocus && !StringUtils.isEmpty(getText(accountInput))
                    ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putLong(KEY_USER_ID, userId);
        // Saves what is typed now rather than the launch values, so a restart keeps the user's
        // edits.
        outState.putString(KEY_USER_NAME, getText(accountInput));
        outState.putString(KEY_PASSWORD, getText(passwordInput));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Applies the same rule as onFocusChange on every edit of either input, followed by the
        // submit check.
        clearAccountIcon.setVisibility(accountInput.hasFocus() && !StringUtils.isEmpty(getText(accountInput))
                ? View.VISIBLE : View.INVISIBLE);
        updateSubmitButton();
    }

}
