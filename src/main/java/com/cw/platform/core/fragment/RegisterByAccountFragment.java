/*
 * Runs the account registration page: initViews sets this fragment as click listener on six views,
 * and onClick leaves for login, clears the account field, switches to the tourist or phone
 * register page, shows the user agreement, or registers. Registration goes through checkInput
 * first, which shows the first broken rule next to the field it concerns; only when all rules pass
 * is UserApi.registerAccount called with the channel id and the inherited login callback.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.core.SdkConfig;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.data.ResourceIds;

/**
 * Register with an account name and a password; the new account is logged in. From here the
 * phone register and the tourist page are reached.
 */
public class RegisterByAccountFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "RegisterByAccountFragment";
    /**
     * Both bounds are inclusive and apply to account and password alike.
     */
    private static final int MIN_LENGTH = 6;
    private static final int MAX_LENGTH = 20;

    private View gotoLoginBtn;
    private EditText accountEt;
    private View deleteIv;
    private EditText passwordEt;
    private CheckBox agreementCb;
    private View registerBtn;
    private View touristBtn;
    private View phoneRegisterBtn;
    private View agreementTv;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        TextView versionTv = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwVersionTv);
        versionTv.setText(SdkVersion.getSdkVersion());
        gotoLoginBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterGotoLoginBtn);
        accountEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterAccountEt);
        deleteIv = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterDeleteIv);
        passwordEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterPswEt);
        agreementCb = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterUaCb);
        registerBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterBtn);
        touristBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwTouristBtn);
        phoneRegisterBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwGoToPhoneRegisterBtn);
        agreementTv = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterUaTv);
        // The agreement check box is not in this list; its state is only read by checkInput when
        // registering.
        for (View v : new View[]{gotoLoginBtn, deleteIv, registerBtn, touristBtn, phoneRegisterBtn, agreementTv}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentRegisterByAccount;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        if (v == gotoLoginBtn) {
            // Going to login finishes the host activity instead of switching fragments.
            hostActivity.finish();
        } else if (v == deleteIv) {
            accountEt.setText("");
        } else if (v == touristBtn) {
            switchFragment(TouristFragment.PAGE_NAME, true, true);
        } else if (v == phoneRegisterBtn) {
            switchFragment(RegisterByPhoneFragment.PAGE_NAME, true, true);
        } else if (v == agreementTv) {
            showUserAgreement();
        } else if (v == registerBtn && checkInput()) {
            UserApi.registerAccount(hostActivity, SdkConfig.CHANNEL_ID, textOf(accountEt), textOf(passwordEt),
                    loginCallback());
        }
    }

    /**
     * Account: 6 to 20 letters, digits or underscores; password: 6 to 20 characters; the user
     * agreement accepted.
     */
    private boolean checkInput() {
        String account = textOf(accountEt);
        String password = textOf(passwordEt);
        String error = null;
        // The anchor names the view the error is shown at: the account field for account errors,
        // then the password field, and the check box for a missing agreement.
        View anchor = accountEt;
        // Only the first broken rule is reported, and the password is only checked once the
        // account passes.
        if (account.length() == 0) {
            error = ResourceIds.StringIds.cwInputErrorAccountEmpty;
        } else if (account.length() < MIN_LENGTH || account.length() > MAX_LENGTH) {
            error = ResourceIds.StringIds.cwInputErrorAccountLengthWrong;
        } else if (!account.matches("\\w+")) {
            error = ResourceIds.StringIds.cwInputErrorAccountForbiddenCharacters;
        } else {
            anchor = passwordEt;
            if (password.length() == 0) {
                error = ResourceIds.StringIds.cwInputErrorPasswordEmpty;
            } else if (password.length() < MIN_LENGTH || password.length() > MAX_LENGTH) {
                error = ResourceIds.StringIds.cwInputErrorPasswordLengthWrong;
            } else if (!agreementCb.isChecked()) {
                anchor = agreementCb;
                error = ResourceIds.StringIds.cwUserAgreementTip;
            }
        }
        if (error != null) {
            showInputError(anchor, error);
        }
        return error == null;
    }
}
