package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.activity.FindPayPswActivity;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;

/**
 * One step of finding the pay password again, on the layout of that step: 0 the SMS code sent to
 * the bound phone, 1 the new password (sent with the code), 2 done.
 */
public class FindPayPswFragment extends BaseFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "FindPayPswFragment";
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
    private View getCodeButton;

    public static FindPayPswFragment newInstance(int step) {
        FindPayPswFragment fragment = new FindPayPswFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_STEP, step);
        fragment.setArguments(args);
        return fragment;
    }

    public static String getTag(int step) {
        return PAGE_NAME + step;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        step = getArguments() == null ? 0 : getArguments().getInt(KEY_STEP);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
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
        actionButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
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
    public void refreshView() {
    }

    @Override
    public void onClick(View v) {
        if (v == getCodeButton) {
            sendCode();
        } else if (step == 0) {
            String code = codeInput.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                toast(ResUtils.getResText(hostActivity, "cw_input_error_code_empty"));
                return;
            }
            FindPayPswActivity activity = (FindPayPswActivity) hostActivity;
            activity.getFragment(getTag(1)).getArguments().putString(KEY_CODE, code);
            activity.selectTab(1);
        } else if (step == 1) {
            resetPassword();
        } else {
            hostActivity.finish();
        }
    }

    private void sendCode() {
        getCodeButton.setEnabled(false);
        PlatformApi.sendVerifyCode(hostActivity, CODE_TYPE_PAY_PSW, 1, PayManager.onUiThread(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                toast(ResUtils.getResText(hostActivity, "cw_get_code_success"));
                getCodeButton.setEnabled(true);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                getCodeButton.setEnabled(true);
            }
        }));
    }

    private void resetPassword() {
        String password = newInput.getText().toString();
        if (password.length() < 6 || password.length() > 20) {
            toast(ResUtils.getResText(hostActivity, "cw_tip_input_pay_psw"));
        } else if (!password.equals(confirmInput.getText().toString())) {
            toast(ResUtils.getResText(hostActivity, "cw_input_error_psw_not_same"));
        } else {
            actionButton.setEnabled(false);
            PlatformApi.resetPassword(hostActivity, getPhone(), getArguments().getString(KEY_CODE), password, true,
                    PayManager.onUiThread(new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            toast(ResUtils.getResText(hostActivity, "cw_find_pay_psw_success"));
                            ((FindPayPswActivity) hostActivity).selectTab(2);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            actionButton.setEnabled(true);
                            toast(msg);
                        }
                    }));
        }
    }

    private String getPhone() {
        UserData user = DataCenter.getInstance().getUserData(hostActivity);
        return user == null ? "" : user.getPhone();
    }

    private static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private void toast(String msg) {
        ToastUtil.showLong(hostActivity, msg);
    }
}
