/*
 * Turns the pay password off in steps: the code button sends a verify code to the bound phone, and
 * the other button checks the code field, then the pay password with the server, and only after
 * that sends the code to clear it. Success marks the cached e-coin balance as having no pay
 * password and brings back ChangePayPswDisabledFragment.
 */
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
public class ChangePayPswDisablingFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "ChangePayPswDisablingFragment";
    private TextView phoneView;
    private EditText codeEdit;
    private EditText pswEdit;
    private Button codeButton;
    private Button disableButton;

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

    @Override
    public void refreshView() {
        super.refreshView();
        showUser(null, phoneView);
    }

    @Override
    public void onClick(View v) {
        // The code request returns at once, so the code and password checks below only run for the
        // disable button.
        if (v == codeButton) {
            PlatformApi.sendVerifyCode(hostActivity, ChangePayPswEnablingFragment.CODE_TYPE_PAY_PSW, 0,
                    new CodeCallback<Void>(codeButton));
            return;
        }
        if (!checkCode(codeEdit)) {
            return;
        }
        // Final because the nested callback below reads it after checkPayPassword succeeds.
        final String code = textOf(codeEdit);
        String psw = textOf(pswEdit);
        // An empty pay password is stopped here with an input error, before any request goes out.
        if (psw.length() == 0) {
            showInputError(pswEdit, ResourceIds.StringIds.cwInputErrorPasswordEmpty);
            return;
        }
        UserData user = getUser();
        UserApi.checkPayPassword(hostActivity, user == null ? null : user.getUserId(), psw, new UiCallback<Void>(disableButton) {
            @Override
            protected void onResult(Void data) {
                // Nested in the success callback, so the code is only spent once the server has
                // accepted the pay password; a failed check never reaches this call.
                UserApi.findPassword(hostActivity, getPhone(), code, "", true, new UiCallback<Void>(disableButton) {
                    @Override
                    protected void onResult(Void data) {
                        EcoinBalance balance = DataCenter.getInstance().getConfig(hostActivity).getEcoinBalance();
                        // The balance may not have been fetched yet; when it has, clearing the
                        // flag keeps the cached copy in step with the server without a new query.
                        if (balance != null) {
                            balance.setPayPswEnabled(false);
                        }
                        ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwDisablePayPswSuccess));
                        switchFragment(ChangePayPswDisabledFragment.PAGE_NAME, false, false);
                    }
                });
            }
        });
    }
}
