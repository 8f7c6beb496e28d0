/*
 * Start page of the pay password when none is set. On load it draws the button from the cached
 * user, then asks the server for the e-coin balance, keeps it in DataCenter's config and moves to
 * ChangePayPswEnabledFragment if the balance says a pay password is on. The button leads to
 * ChangePayPswEnablingFragment when the account has a bound phone and to BindCenterActivity when
 * it does not.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.BindCenterActivity;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

/**
 * No pay password is set: the button turns one on, or asks for a bound phone first. The server is
 * asked whether one is set, and the enabled page comes up when it is.
 */
public class ChangePayPswDisabledFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "ChangePayPswDisabledFragment";
    private Button actionButton;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        actionButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswDisabledBtn);
        actionButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        // Drawn first from local data so the button has its text before the server answers.
        refreshView();
        PlatformApi.queryChannels(hostActivity, new UiCallback<EcoinBalance>() {
            @Override
            protected void onResult(EcoinBalance balance) {
                DataCenter.getInstance().getConfig(hostActivity).setEcoinBalance(balance);
                // The page only moves on while it is still shown; if the user has already left it,
                // the late answer is stored but does not pull them back.
                if (balance != null && balance.isPayPswEnabled() && !isHidden()) {
                    switchFragment(ChangePayPswEnabledFragment.PAGE_NAME, false, false);
                }
            }
        });
    }

    /**
     * A null user counts as unbound, so the button then leads to binding a phone.
     */
    private boolean isPhoneBound() {
        UserData user = getUser();
        return user != null && user.isPhoneBound();
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentChangePayPswDisabled;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void refreshView() {
        super.refreshView();
        actionButton.setText(ResUtils.getResText(hostActivity,
                isPhoneBound() ? "cw_enable_pay_psw" : ResourceIds.StringIds.cwBindToEnablePayPsw));
    }

    @Override
    public void onClick(View v) {
        if (isPhoneBound()) {
            switchFragment(ChangePayPswEnablingFragment.PAGE_NAME, false, false);
        } else {
            BindCenterActivity.start(hostActivity);
        }
    }
}
