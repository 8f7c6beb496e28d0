/*
 * One class serves all three steps of finding the pay password. The step comes from the arguments
 * and picks the layout, the views bound and what the action button does. The host
 * FindPayPswActivity gets the pages by tag and moves between them with selectTab. Step 0 checks
 * the code and hands it on by writing it into the step-1 fragment's arguments before switching.
 * Step 1 checks the new password locally, sends phone, code and password to
 * PlatformApi.resetPassword and moves to step 2 on success; step 2 closes the activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.activity.FindPayPswActivity;
import com.cw.platform.core.config.PlatformApi;

/**
 * One step of finding the pay password again, on the layout of that step: 0 the SMS code sent to
 * the bound phone, 1 the new password (sent with the code), 2 done.
 */
public class FindPayPswFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "FindPayPswFragment";
    /**
     * Equals the number of LAYOUTS entries; steps must stay within 0..2 for getLayoutResName.
     */
    public static final int STEP_COUNT = 3;
    /** sendVerifyCode's type for finding the pay password. */
    private static final int CODE_TYPE_PAY_PSW = 1;
    private static final String KEY_STEP = "step";
    private static final String KEY_CODE = "code";
    private static final String[] LAYOUTS = {"cw_fragment_find_pay_psw_step_1",
            "cw_fragment_find_pay_psw_step_2", "cw_fragment_find_pay_psw_step_3"};

    private int step;
    private EditText codeInput;
    private EditText newInput;
    private EditText confirmInput;
    private View actionButton;
    private TextView getCodeButton;

    public static FindPayPswFragment newInstance(int step) {
        FindPayPswFragment fragment = new FindPayPswFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_STEP, step);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A tag is PAGE_NAME followed by the step, e.g. FindPayPswFragment1 for the password page;
     * step 0 uses it to reach the page it hands the code to.
     */
    public static String getTag(int step) {
        return PAGE_NAME + step;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Without arguments the fragment is step 0.
        step = getArguments() == null ? 0 : getArguments().getInt(KEY_STEP);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Only step 0 binds the code field and code button, and only step 1 binds the password
        // fields; on other steps they stay null, and onClick branches on step before using them.
        if (step == 0) {
            ((TextView) ResUtils.findViewByResName(view, "cw_find_pay_psw_phone_tv")).setText(maskPhone(getPhone()));
            codeInput = ResUtils.findViewByResName(view, "cw_find_pay_psw_code_et");
            getCodeButton = ResUtils.findViewByResName(view, "cw_find_pay_psw_get_code_btn");
            getCodeButton.setOnClickListener(this);
            actionButton = ResUtils.findViewByResName(view, "cw_find_pay_psw_next_step_btn");
        } else if (step == 1) {
            newInput = ResUtils.findViewByResName(view, "cw_find_pay_psw_new_et");
            confirmInput = ResUtils.findViewByResName(view, "cw_find_pay_psw_confirm_et");
            actionButton = ResUtils.findViewByResName(view, "cw_find_pay_psw_verify_btn");
        } else {
            actionButton = ResUtils.findViewByResName(view, "cw_find_pay_psw_done_btn");
        }
        // Every branch above sets actionButton, so this listener exists on each step.
        actionButton.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return LAYOUTS[step];
    }

    @Override
    public String getPageName() {
        return getTag(step);
    }

    @Override
    public void onClick(View v) {
        // getCodeButton is null outside step 0, so this comparison matches only there.
        if (v == getCodeButton) {
            PlatformApi.sendVerifyCode(hostActivity, CODE_TYPE_PAY_PSW, 1, new CodeCallback<Void>(getCodeButton));
        } else if (step == 0) {
            if (checkCode(codeInput)) {
                FindPayPswActivity activity = (FindPayPswActivity) hostActivity;
                // The code is put into the step-1 fragment's existing arguments, which newInstance
                // created; resetPassword on that page reads it back under KEY_CODE.
                activity.getFragment(getTag(1)).getArguments().putString(KEY_CODE, textOf(codeInput));
                activity.selectTab(1);
            }
        } else if (step == 1) {
            resetPassword();
        } else {
            hostActivity.finish();
        }
    }

    private void resetPassword() {
        String password = newInput.getText().toString();
        // The length must be 6 to 20 characters inclusive; 5 or 21 is flagged on the new field
        // before the confirmation is compared.
        if (password.length() < 6 || password.length() > 20) {
            showInputError(newInput, "cw_tip_input_pay_psw");
        } else if (!password.equals(confirmInput.getText().toString())) {
            showInputError(confirmInput, "cw_input_error_psw_not_same");
        } else {
            // The code is the one step 0 wrote into this fragment's arguments; on success the host
            // moves to the done page, step 2.
            PlatformApi.resetPassword(hostActivity, getPhone(), getArguments().getString(KEY_CODE), password, true,
                    new UiCallback<Void>(actionButton) {
                        @Override
                        protected void onResult(Void data) {
                            ToastUtil.showLong(hostActivity, getString("cw_find_pay_psw_success"));
                            ((FindPayPswActivity) hostActivity).selectTab(2);
                        }
                    });
        }
    }

    /**
     * Keeps the first 3 and last 4 characters, e.g. 12345678901 becomes 123****8901.
     */
    private static String maskPhone(String phone) {
        // A null phone or one shorter than 7 is returned unmasked. At exactly 7 nothing is hidden:
        // 1234567 gives 123****4567.
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
