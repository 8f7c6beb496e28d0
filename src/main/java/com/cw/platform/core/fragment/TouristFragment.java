package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

import java.util.List;

/**
 * Play as a tourist: the server logs in a tourist account, made with a generated name and
 * password. The page also leads back to registering a real account.
 */
public class TouristFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "TouristFragment";

    private View touristBtn;
    private View registerBtn;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        touristBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwTouristBtn);
        registerBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwAccountRegisterBtn);
        touristBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentTourist;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        if (v == registerBtn) {
            goBack();
        } else if (v == touristBtn) {
            // The server takes back the tourist of the latest saved account, else makes a new one.
            List<AccountState> saved = DataCenter.getInstance().getAccounts(hostActivity);
            AccountState last = saved.isEmpty() ? new AccountState() : saved.get(0);
            UserApi.touristLogin(hostActivity, last.getUserName(), last.getPassword(), false, loginCallback());
        }
    }
}
