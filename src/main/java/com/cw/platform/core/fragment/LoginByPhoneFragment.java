/*
 * Handles the phone-login page: initViews looks up the back, get-code and login views by resource
 * name and routes their clicks to onClick. onClick goes back, asks for an SMS code of the login
 * type for the typed phone, or builds LoginParams from the phone and code and passes them to
 * UserApi.loginWithParams with the inherited login callback.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.core.data.ResourceIds;

/**
 * Login with a phone number and the SMS code sent to it.
 */
public class LoginByPhoneFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "LoginByPhoneFragment";
    /** The SMS type the server sends a login code for. */
    static final String SMS_TYPE_LOGIN = "login";

    private View backBtn;
    private EditText phoneEt;
    private EditText codeEt;
    private Button getCodeBtn;
    private Button loginBtn;

    /**
     * All five views must exist in the layout named by getLayoutResName; the three buttons share
     * this fragment as their listener, so onClick tells them apart by identity.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        backBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwPhoneLoginBackBtn);
        phoneEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwPhoneLoginPhoneEt);
        codeEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwPhoneLoginCodeEt);
        getCodeBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwPhoneLoginGetCodeBtn);
        loginBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwPhoneLoginBtn);
        backBtn.setOnClickListener(this);
        getCodeBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentLoginByPhone;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            goBack();
        } else if (v == getCodeBtn) {
            requestCode(phoneEt, getCodeBtn, SMS_TYPE_LOGIN);
        } else if (v == loginBtn && checkPhone(phoneEt) && checkCode(codeEt)) {
            LoginParams params = new LoginParams();
            params.setPhone(textOf(phoneEt));
            params.setCode(textOf(codeEt));
            UserApi.loginWithParams(hostActivity, params, false, loginCallback());
        }
    }
}
