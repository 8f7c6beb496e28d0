package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.data.ResourceIds;

/**
 * Turning the pay password on: a code sent to the bound phone, the new pay password twice.
 */
public class ChangePayPswEnablingFragment extends BaseFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "ChangePayPswEnablingFragment";
    /** The kind of code asked for: one for the pay password. */
    static final int CODE_TYPE_PAY_PSW = 3;
    private TextView phoneView;
    private EditText codeEdit;
    private EditText pswEdit;
    private EditText confirmEdit;
    private Button codeButton;
    private Button enableButton;
    private CodeCountdown countdown;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        phoneView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnablingPhoneTv);
        codeEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnablingCodeEt);
        pswEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnablingPswEt);
        confirmEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnablingConfirmEt);
        codeButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnablingGetCodeBtn);
        enableButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnablingEnableBtn);
        codeButton.setOnClickListener(this);
        enableButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        refreshView();
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentChangePayPswEnabling;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    private String getPhone() {
        UserData user = DataCenter.getInstance().getUserData(hostActivity);
        return user == null ? "" : user.getPhone();
    }

    @Override
    public void refreshView() {
        phoneView.setText(ResUtils.getFormattedString(hostActivity, ResourceIds.StringIds.cwPhoneHasBound, getPhone()));
    }

    @Override
    public void onDestroyView() {
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v == codeButton) {
            codeButton.setEnabled(false);
            PlatformApi.sendVerifyCode(hostActivity, CODE_TYPE_PAY_PSW, 1, new UiResultCallback<Void>(this) {
                @Override
                void onResult(Void data) {
                    countdown = new CodeCountdown(codeButton, 60);
                    countdown.start();
                }

                @Override
                void onFailure(int code, String msg) {
                    codeButton.setEnabled(true);
                    super.onFailure(code, msg);
                }
            });
            return;
        }
        String code = InputChecks.text(codeEdit);
        String psw = InputChecks.text(pswEdit);
        String error = code.length() == 0 ? ResourceIds.StringIds.cwInputErrorCodeEmpty
                : InputChecks.checkPasswords(null, psw, InputChecks.text(confirmEdit));
        if (!InputChecks.passes(hostActivity, error)) {
            return;
        }
        enableButton.setEnabled(false);
        UserApi.registerWithFlag(hostActivity, getPhone(), code, psw, true, new UiResultCallback<Void>(this) {
            @Override
            void onResult(Void data) {
                GlobalData config = DataCenter.getInstance().getConfig(hostActivity);
                if (config.getEcoinBalance() == null) {
                    config.setEcoinBalance(new EcoinBalance());
                }
                config.getEcoinBalance().setPayPswEnabled(true);
                ToastUtil.showLong(hostActivity, ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwEnablePayPswSuccess));
                switchFragment(ChangePayPswEnabledFragment.PAGE_NAME, false, false);
            }

            @Override
            void onFailure(int code, String msg) {
                enableButton.setEnabled(true);
                super.onFailure(code, msg);
            }
        });
    }
}
