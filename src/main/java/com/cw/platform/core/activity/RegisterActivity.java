/*
 * Hosts the registration pages: by account (the first page), by phone, and as a tourist.
 * createFragment maps each page name to a new fragment, every page switch closes the soft keyboard
 * first, and loadData initialises the DataCenter settings. The screen keeps no state of its own
 * across restarts.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.RegisterByAccountFragment;
import com.cw.platform.core.fragment.RegisterByPhoneFragment;
import com.cw.platform.core.fragment.TouristFragment;

public class RegisterActivity extends BaseFragmentActivity {

    /**
     * No arguments or saved state are read.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an activity, because Android needs
     * it to start an activity from such a context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean isAdd, boolean isAnim) {
        // The keyboard of the page left behind is closed before the next page shows.
        hideKeyboard();
        super.showFragment(fragment, isAdd, isAnim);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        if (RegisterByPhoneFragment.PAGE_NAME.equals(tag)) {
            return new RegisterByPhoneFragment();
        }
        if (TouristFragment.PAGE_NAME.equals(tag)) {
            return new TouristFragment();
        }
        // Any other tag yields null.
        return RegisterByAccountFragment.PAGE_NAME.equals(tag) ? new RegisterByAccountFragment() : null;
    }

    @Override
    protected void initViews() {
        // The page stays until the user registers or leaves it with back.
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void loadData() {
        // In a restarted process the SDK's settings come back from storage before any request.
        DataCenter.getInstance().init(this);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return RegisterByAccountFragment.PAGE_NAME;
    }

    @Override
    protected String getContainerResName() {
        return ResourceIds.ViewIds.cwRegisterContainer;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwActivityRegister;
    }

}
