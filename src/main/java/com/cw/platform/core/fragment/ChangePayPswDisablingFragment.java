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
import com.cw.platform.core.data.ResourceIds;

/**
 * Turning the pay password off: the pay password is checked, then a code sent to the bound phone
 * clears it.
 */
public class ChangePayPswDisablingFragment extends BaseFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "ChangePayPswDisablingFragment";
    private TextView phoneView;
    private EditText codeEdit;
    private EditText pswEdit;
    private Button codeButton;
    private Button disableButton;
    private CodeCountdown countdown;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        phoneView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswDisablingPhoneTv);
        codeEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswDisablingCodeEt);
        pswEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswDisablingPswEt);
        codeButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswDisablingGetCodeBtn);
        disableButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswDisablingBtn);
        codeButton.setOnClickListener(this);
        disableButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        refreshView();
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentChangePayPswDisabling;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    private UserData getUser() {
        return DataCenter.getInstance().getUserData(hostActivity);
    }

    @Override
    public void refreshView() {
        UserData user = getUser();
        phoneView.setText(ResUtils.getFormattedString(hostActivity, ResourceIds.StringIds.cwPhoneHasBound,
                user == null ? "" : user.getPhone()));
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
            PlatformApi.sendVerifyCode(hostActivity, ChangePayPswEnablingFragment.CODE_TYPE_PAY_PSW, 0,
                    new UiResultCallback<Void>(this) {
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
        final String code = InputChecks.text(codeEdit);
        String psw = InputChecks.text(pswEdit);
        String error = code.length() == 0 ? ResourceIds.StringIds.cwInputErrorCodeEmpty
                : psw.length() == 0 ? ResourceIds.StringIds.cwInputErrorPasswordEmpty : null;
        if (!InputChecks.passes(hostActivity, error)) {
            return;
        }
        final UserData user = getUser();
        disableButton.setEnabled(false);
        UserApi.deleteAccount(hostActivity, user == null ? null : user.getUserId(), psw, new UiResultCallback<Void>(this) {
            @Override
            void onResult(Void data) {
                UserApi.registerWithFlag(hostActivity, user == null ? null : user.getPhone(), code, "", true,
                        new UiResultCallback<Void>(ChangePayPswDisablingFragment.this) {
                    @Override
                    void onResult(Void data) {
                        EcoinBalance balance = DataCenter.getInstance().getConfig(hostActivity).getEcoinBalance();
                        if (balance != null) {
                            balance.setPayPswEnabled(false);
                        }
                        ToastUtil.showLong(hostActivity, ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwDisablePayPswSuccess));
                        switchFragment(ChangePayPswDisabledFragment.PAGE_NAME, false, false);
                    }

                    @Override
                    void onFailure(int code, String msg) {
                        disableButton.setEnabled(true);
                        super.onFailure(code, msg);
                    }
                });
            }

            @Override
            void onFailure(int code, String msg) {
                disableButton.setEnabled(true);
                super.onFailure(code, msg);
            }
        });
    }
}
