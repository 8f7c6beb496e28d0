/*
 * Shows the account's phone binding page: the bound page when the stored user data says a phone is
 * bound, otherwise the page that binds one. The page is chosen at start through the default tag,
 * and again on every resume, so coming back from a bind or unbind flow swaps the page without
 * restarting the activity. Fragments are created by tag, and any tag other than the bound page's
 * name gives the bind page.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.BindCenterFragment;
import com.cw.platform.core.fragment.BoundCenterFragment;

/**
 * 绑定中心
 */
public class BindCenterActivity extends BaseFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, BindCenterActivity.class);
        // A start from a context that is not an activity needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return getBindFragmentTag();
    }

    /**
     * The bound page while the account has a phone, else the page that binds one.
     */
    private String getBindFragmentTag() {
        UserData user = DataCenter.getInstance().getUserData(this);
        // Missing user data counts as not bound.
        boolean bound = user != null && user.isPhoneBound();
        return bound ? BoundCenterFragment.PAGE_NAME : BindCenterFragment.PAGE_NAME;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwActivityBindCenter;
    }

    @Override
    protected String getContainerResName() {
        return ResourceIds.ViewIds.cwBindCenterContainer;
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        // Any other tag, including an unknown one, gives the bind page.
        return BoundCenterFragment.PAGE_NAME.equals(tag) ? new BoundCenterFragment() : new BindCenterFragment();
    }

    @Override
    protected void initViews() {
        TextView titleView = findViewByResName(ResourceIds.ViewIds.cwTitleBarTitleTv);
        titleView.setText(getString(ResourceIds.StringIds.cwBindTitle));
        // The left title button takes the same back path as the back key, so the current fragment
        // gets the first chance to handle it.
        findViewByResName(ResourceIds.ViewIds.cwTitleBarLeftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each page shows the account as it stands when it comes up.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Back from unbinding, the bind page takes the bound page's place, and the other way round.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String tag = getBindFragmentTag();
        // With no page shown yet, no swap happens; a swap is neither put on the back stack nor
        // animated.
        if (currentFragment != null && !tag.equals(currentFragment.getFragmentTag())) {
            showFragment(getFragment(tag), false, false);
        }
    }
}
