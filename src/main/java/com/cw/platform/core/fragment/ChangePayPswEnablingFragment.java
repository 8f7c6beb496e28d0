/*
 * Turns the pay password on for an account: the bound phone is shown, a pay-password code can be
 * requested, and the enable button sends phone, code and new password through UserApi.findPassword
 * with its flag set to true. On success the cached config's EcoinBalance is marked as having the
 * pay password enabled, a toast is shown, and the page is swapped for the enabled page with its
 * change, find and disable buttons. loadData calls refreshView so the phone line is filled once
 * data loads.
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
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.data.ResourceIds;

/**
 * Turning the pay password on: a code sent to the bound phone, the new pay password twice.
 */
public class ChangePayPswEnablingFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "ChangePayPswEnablingFragment";
    /** The kind of code asked for: one for the pay password. */
    static final int CODE_TYPE_PAY_PSW = 3;
    private TextView phoneView;
    private EditText codeEdit;
    private EditText pswEdit;
    private EditText confirmEdit;
    private Button codeButton;
    private Button enableButton;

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

    @Override
    public void refreshView() {
        super.refreshView();
        // Only the phone TextView is passed to showUser; its first argument is null on this page.
        showUser(null, phoneView);
    }

    @Override
    public void onClick(View v) {
        // The code button asks for a code of CODE_TYPE_PAY_PSW, and its CodeCallback is given that
        // button. Any other click comes from the enable button, the only other view with this
        // listener.
        if (v == codeButton) {
            PlatformApi.sendVerifyCode(hostActivity, CODE_TYPE_PAY_PSW, 1, new CodeCallback<Void>(codeButton));
        } else if (checkCode(codeEdit) && checkPasswords(null, pswEdit, confirmEdit)) {
            // Both checks must pass, in this order: the code first, then the new password and its
            // confirmation, with null in place of an old-password field. If either fails, nothing
            // is sent.
            UserApi.findPassword(hostActivity, getPhone(), textOf(codeEdit), textOf(pswEdit), true,
                    new UiCallback<Void>(enableButton) {
                @Override
                protected void onResult(Void data) {
                    // getEcoinBalance can return null, so an empty EcoinBalance is put in first;
                    // otherwise setPayPswEnabled would be called on null.
                    GlobalData config = DataCenter.getInstance().getConfig(hostActivity);
                    if (config.getEcoinBalance() == null) {
                        config.setEcoinBalance(new EcoinBalance());
                    }
                    config.getEcoinBalance().setPayPswEnabled(true);
                    ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwEnablePayPswSuccess));
                    // Both flags are false here, as in the enabled page's own switch to the
                    // disabling page.
                    switchFragment(ChangePayPswEnabledFragment.PAGE_NAME, false, false);
                }
            });
        }
    }
}
