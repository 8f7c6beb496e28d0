/*
 * Drives the phone sign-up page: initViews finds the views by resource name and sends their clicks
 * to onClick, which goes back to login, asks for an SMS register code, opens the user agreement,
 * or registers. Registering checks the phone and code fields and then requires the agreement box.
 * It then shows loading and calls UserApi.registerByPhone. With the account it gets back, it
 * starts AutoLoginActivity using the returned name and password and closes the host activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.data.ResourceIds;

/**
 * Register with a phone number and the SMS code sent to it. The server makes the account and
 * hands back its name and password, which are then logged in.
 */
public class RegisterByPhoneFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "RegisterByPhoneFragment";
    /** The SMS type the server sends a register code for. */
    static final String SMS_TYPE_REGISTER = "register";

    private View gotoLoginBtn;
    private EditText phoneEt;
    private EditText codeEt;
    private Button getCodeBtn;
    private CheckBox agreementCb;
    private View registerBtn;
    private View agreementTv;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        gotoLoginBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwRegisterGotoLoginBtn);
        phoneEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwRegisterPhoneEt);
        codeEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwRegisterCodeEt);
        getCodeBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwRegisterGetCodeBtn);
        agreementCb = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwRegisterPhoneUaCb);
        registerBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwPhoneRegisterBtn);
        // Every clickable view here shares this fragment as its listener, and onClick tells them
        // apart by identity.
        gotoLoginBtn.setOnClickListener(this);
        getCodeBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        agreementTv = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwRegisterPhoneUaTv);
        agreementTv.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentRegisterByPhone;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        // Going to login closes the host activity rather than switching fragments.
        if (v == gotoLoginBtn) {
            hostActivity.finish();
        } else if (v == getCodeBtn) {
            requestCode(phoneEt, getCodeBtn, SMS_TYPE_REGISTER);
        } else if (v == agreementTv) {
            showUserAgreement();
        } else if (v == registerBtn && checkPhone(phoneEt) && checkCode(codeEt)) {
            // The agreement box is tested only once both fields pass; an unticked box shows its
            // tip on the checkbox and stops the request.
            if (!agreementCb.isChecked()) {
                showInputError(agreementCb, ResourceIds.StringIds.cwUserAgreementTip);
                return;
            }
            showLoading();
            // The request carries the text of both fields exactly as they were checked above.
            UserApi.registerByPhone(hostActivity, textOf(phoneEt), textOf(codeEt), new UiCallback<AccountInfo>() {
                @Override
                protected void onResult(AccountInfo account) {
                    // The new account logs in on the welcome page, as a typed account would.
                    AutoLoginActivity.start(hostActivity, account.getUserName(), account.getPassword(),
                            AutoLoginActivity.TYPE_NORMAL);
                    // The host activity finishes only after AutoLoginActivity has been started,
                    // which leaves that page to complete the login with the new credentials.
                    hostActivity.finish();
                }
            });
        }
    }
}
