/*
 * Shows the logged-in account and its bound phone, redrawn whenever the page loads or is shown
 * again, and opens UnbindActivity from its unbind button.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.UnbindActivity;
import com.cw.platform.core.data.ResourceIds;

/**
 * The account's bound phone, with the way to unbind it.
 */
public class BoundCenterFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "BoundCenterFragment";
    private TextView accountView;
    private TextView phoneView;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        accountView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBoundCenterAccountTv);
        phoneView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBoundCenterPhoneTv);
        // The unbind button is the only view given this listener, so onClick does not need to look
        // at which view was clicked.
        ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBoundCenterUnbindBtn).setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        refreshView();
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentBoundCenter;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Called from loadData and from BaseFragment.onHiddenChanged when the page comes back into
     * view, so both text views follow the current user data.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        showUser(accountView, phoneView);
    }

    @Override
    public void onClick(View v) {
        UnbindActivity.start(hostActivity);
    }
}
