package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.UserData;

// Most method bodies run in native code through JniLib1578971071, selected by the trailing index.
public class SetPswActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_USER_NAME = "username";
    /**
     * Built from a string literal, so renaming the class leaves the log tag unchanged.
     */
    private static final String TAG = LogUtils.getTagName("SetPswActivity");

    private EditText passwordInput;
    private Button submitButton;
    private EditText accountInput;
    private ImageView clearAccountIcon;
    private CheckBox showPasswordBox;
    private LinearLayout passwordLayout;
    private String account;
    private String password;
    private long userId;

    /**
     * Static bridge that lets code outside this class body reach the private saveUserData().
     */
    static void access$1900(SetPswActivity activity, UserData userData) {
        activity.saveUserData(userData);
    }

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
            // The password is read only after the account passes, so a bad account hides any
            // password error.
            String psw = passwordInput.getText().toString();
            if (StringUtils.isEmpty(psw)) {
                if (showErrorAlert) {
                    showInputError(passwordInput, getString("cw_input_error_password_empty"));
                }
            } else if (psw.length() >= 6 && psw.length() <= 20) {
                // Forbidden characters are tested before the byte-range scan. A password that
                // fails both gets the forbidden-characters message.
                if (!hasForbiddenChars(psw)) {
                    // Only single-byte (Latin-1) characters are accepted in the password.
                    char[] pswChars = psw.toCharArray();
                    for (char c : pswChars) {
                        if (c > '\u00ff') {
                            if (showErrorAlert) {
                                showInputError(passwordInput, getString("cw_input_error_password_format_wrong"));
                            }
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
     * Empty: only beforeTextChanged and onTextChanged forward to native code.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * userId is a long, so ids beyond the int range pass through intact.
     */
    public static void start(Context context, long userId, String userName) {
        JniLib1578971071.cV(context, userId, userName, 740);
    }

    private void initArguments(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 741);
    }

    private boolean hasForbiddenChars(String content) {
        return JniLib1578971071.cZ(this, content, 742);
    }

    private boolean isValidAccount(String account) {
        return JniLib1578971071.cZ(this, account, 743);
    }

    private void showError(View errorInputView, boolean isShowSoftInput) {
        JniLib1578971071.cV(this, errorInputView, isShowSoftInput, 744);
    }

    private void saveUserData(UserData userData) {
        JniLib1578971071.cV(this, userData, 745);
    }

    private void setupInputWatchers() {
        JniLib1578971071.cV(this, 746);
    }

    private void initViews() {
        JniLib1578971071.cV(this, 747);
    }

    private void initListeners() {
        JniLib1578971071.cV(this, 748);
    }

    private void initTitleBar() {
        JniLib1578971071.cV(this, 749);
    }

    private void updateSubmitButton() {
        JniLib1578971071.cV(this, 750);
    }

    private void initUserInfo() {
        JniLib1578971071.cV(this, 751);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        JniLib1578971071.cV(this, s, start, count, after, 732);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 733);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1578971071.cV(this, buttonView, isChecked, 734);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 735);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 736);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1578971071.cV(this, v, hasFocus, 737);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1578971071.cV(this, outState, 738);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1578971071.cV(this, s, start, before, count, 739);
    }

}
