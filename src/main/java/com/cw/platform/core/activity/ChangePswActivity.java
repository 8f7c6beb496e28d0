/*
 * Lets the user change the login password or manage the pay password through two tabs whose pages
 * share one container. viewType picks the tab, and payViewType picks one of four pay-password
 * pages; getPageTag turns the pair into a fragment tag, and createFragment builds the page for it.
 * showFragment is overridden so that every page shown, including ones a fragment asks for, updates
 * both values and the tab highlighting. Both values survive recreation; otherwise the screen
 * starts on the login tab, with the pay step taken from the cached balance and the phone binding.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.ChangeLoginPswFragment;
import com.cw.platform.core.fragment.ChangePayPswDisabledFragment;
import com.cw.platform.core.fragment.ChangePayPswDisablingFragment;
import com.cw.platform.core.fragment.ChangePayPswEnabledFragment;
import com.cw.platform.core.fragment.ChangePayPswEnablingFragment;

/**
 * 修改密码
 */
public class ChangePswActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Bundle keys for the two values; they are written in onSaveInstanceState and read in
     * initData.
     */
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_PAY_VIEW_TYPE = "pay_view_type";
    /**
     * viewType values: 0 means the login password and 1 means the pay password.
     */
    private static final int VIEW_TYPE_LOGIN_PSW = 0;
    private static final int VIEW_TYPE_PAY_PSW = 1;
    /**
     * payViewType steps: 0 off, 1 turning on, 2 on and 3 turning off.
     */
    private static final int PAY_VIEW_TYPE_DISABLED = 0;
    private static final int PAY_VIEW_TYPE_ENABLING = 1;
    private static final int PAY_VIEW_TYPE_ENABLED = 2;
    private static final int PAY_VIEW_TYPE_DISABLING = 3;
    private ImageView backButton, loginPswIcon, loginPswArrow, payPswIcon, payPswArrow;
    private TextView titleView, loginPswText, payPswText;
    private RelativeLayout payPswLayout, loginPswLayout;
    private int viewType;
    private int payViewType;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePswActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved values win, so a recreated screen returns to the same tab and step instead of
        // reading the balance again.
        if (savedInstanceState != null) {
            viewType = savedInstanceState.getInt(KEY_VIEW_TYPE, VIEW_TYPE_LOGIN_PSW);
            payViewType = savedInstanceState.getInt(KEY_PAY_VIEW_TYPE, PAY_VIEW_TYPE_DISABLED);
        } else {
            viewType = VIEW_TYPE_LOGIN_PSW;
            payViewType = getPayStartType();
        }
    }

    /**
     * The pay password page to begin with: on when the server said so, else off.
     */
    private int getPayStartType() {
        EcoinBalance balance = DataCenter.getInstance().getConfig(this).getEcoinBalance();
        UserData user = DataCenter.getInstance().getUserData(this);
        // Example: the balance says the pay password is on but no phone is bound, so the page for
        // off is used; missing balance or user data also gives off.
        boolean enabled = balance != null && balance.isPayPswEnabled() && user != null && user.isPhoneBound();
        return enabled ? PAY_VIEW_TYPE_ENABLED : PAY_VIEW_TYPE_DISABLED;
    }

    private void showLoginPswView() {
        // viewType is set before getPageTag reads it.
        viewType = VIEW_TYPE_LOGIN_PSW;
        showFragment(getFragment(getPageTag()), false, false);
    }

    /**
     * 初始化支付密码视图
     */
    private void showPayPswView() {
        viewType = VIEW_TYPE_PAY_PSW;
        // Each visit to the pay tab reads the start step again, so a turning-on or turning-off
        // page that was left is not resumed.
        payViewType = getPayStartType();
        showFragment(getFragment(getPageTag()), false, false);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean animated) {
        // The pages replace each other, so none goes on the back stack; the tab and the pay step
        // follow the page shown.
        super.showFragment(fragment, false, animated);
        // The tag of the page just shown sets the state, so a page switch started from inside a
        // fragment still updates the tabs.
        String tag = fragment.getFragmentTag();
        if (ChangeLoginPswFragment.PAGE_NAME.equals(tag)) {
            viewType = VIEW_TYPE_LOGIN_PSW;
        } else {
            viewType = VIEW_TYPE_PAY_PSW;
            // All four steps are checked; a tag that matches none leaves payViewType as it was.
            // Example: the turning-on page's name sets it to 1.
            for (int type = PAY_VIEW_TYPE_DISABLED; type <= PAY_VIEW_TYPE_DISABLING; type++) {
                if (getPayPageTag(type).equals(tag)) {
                    payViewType = type;
                }
            }
        }
        // Exactly one tab is highlighted, the one that matches viewType.
        setLoginPswSelected(viewType == VIEW_TYPE_LOGIN_PSW);
        setPayPswSelected(viewType == VIEW_TYPE_PAY_PSW);
    }

    /**
     * 获取页面名称
     */
    private String getPageTag() {
        return viewType == VIEW_TYPE_LOGIN_PSW ? ChangeLoginPswFragment.PAGE_NAME : getPayPageTag(payViewType);
    }

    /**
     * The pay password pages by step: off, turning on, on, turning off.
     */
    private static String getPayPageTag(int type) {
        // Any value outside 1 to 3, including 0, maps to the off page.
        switch (type) {
            case PAY_VIEW_TYPE_ENABLING:
                return ChangePayPswEnablingFragment.PAGE_NAME;
            case PAY_VIEW_TYPE_ENABLED:
                return ChangePayPswEnabledFragment.PAGE_NAME;
            case PAY_VIEW_TYPE_DISABLING:
                return ChangePayPswDisablingFragment.PAGE_NAME;
            default:
                return ChangePayPswDisabledFragment.PAGE_NAME;
        }
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        if (ChangePayPswDisabledFragment.PAGE_NAME.equals(tag)) {
            return new ChangePayPswDisabledFragment();
        } else if (ChangePayPswEnablingFragment.PAGE_NAME.equals(tag)) {
            return new ChangePayPswEnablingFragment();
        } else if (ChangePayPswEnabledFragment.PAGE_NAME.equals(tag)) {
            return new ChangePayPswEnabledFragment();
        } else if (ChangePayPswDisablingFragment.PAGE_NAME.equals(tag)) {
            return new ChangePayPswDisablingFragment();
        }
        // Any tag that is not one of the four pay pages, including an unknown one, gives the login
        // password page.
        return new ChangeLoginPswFragment();
    }

    @Override
    protected void initViews() {
        backButton = findViewByResName(ResourceIds.ViewIds.cwTitleBarLeftBtn);
        titleView = findViewByResName(ResourceIds.ViewIds.cwTitleBarTitleTv);
        loginPswLayout = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordBtn);
        loginPswIcon = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordIv);
        loginPswText = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordTv);
        loginPswArrow = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordArrowIv);
        payPswLayout = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordBtn);
        payPswIcon = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordIv);
        payPswText = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordTv);
        payPswArrow = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordArrowIv);
        titleView.setText(getString(ResourceIds.StringIds.cwCenterAccountChangePsw));
        backButton.setOnClickListener(this);
        loginPswLayout.setOnClickListener(this);
        payPswLayout.setOnClickListener(this);
    }

    /**
     * Each page loads what it shows.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected String getDefaultFragmentTag() {
        // At start this reads the values initData just set, since initData runs before
        // initFragments.
        return getPageTag();
    }

    @Override
    protected String getContainerResName() {
        return ResourceIds.ViewIds.cwChangePasswordContainer;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwActivityChangePassword;
    }

    @Override
    public void onBackPressed() {
        // From turning the pay password on or off, back returns to the page it started from.
        if (viewType == VIEW_TYPE_PAY_PSW
                && (payViewType == PAY_VIEW_TYPE_ENABLING || payViewType == PAY_VIEW_TYPE_DISABLING)) {
            showPayPswView();
        } else {
            exit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == loginPswLayout && viewType != VIEW_TYPE_LOGIN_PSW) {
            showLoginPswView();
        } else if (view == payPswLayout && viewType != VIEW_TYPE_PAY_PSW) {
            showPayPswView();
        }
    }

    private void exit() {
        // The keyboard is hidden before the screen closes.
        hideKeyboard();
        finish();
    }

    /**
     * 显示或隐藏密码明文
     * Here: marks the login password row as the selected one, or not.
     */
    private void setLoginPswSelected(boolean selected) {
        loginPswLayout.setSelected(selected);
        loginPswIcon.setImageResource(getDrawableId(selected
                ? ResourceIds.DrawableIds.cwChangeLoginPswSelected : ResourceIds.DrawableIds.cwChangeLoginPswUnselected));
        loginPswArrow.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        loginPswText.setSelected(selected);
    }

    private void setPayPswSelected(boolean selected) {
        // Mirrors setLoginPswSelected for the pay password row, with its own drawables.
        payPswLayout.setSelected(selected);
        payPswIcon.setImageResource(getDrawableId(selected
                ? ResourceIds.DrawableIds.cwChangePayPswSelected : ResourceIds.DrawableIds.cwChangePayPswUnselected));
        payPswArrow.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        payPswText.setSelected(selected);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before the base class saves the fragment tag; initData reads both values back.
        outState.putInt(KEY_VIEW_TYPE, viewType);
        outState.putInt(KEY_PAY_VIEW_TYPE, payViewType);
        super.onSaveInstanceState(outState);
    }
}
