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
     * Keys for the two view modes this screen keeps: the password view type and the pay password
     * step.
     */
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_PAY_VIEW_TYPE = "pay_view_type";
    /**
     * viewType values: 0 means change and 1 means reset.
     */
    private static final int VIEW_TYPE_CHANGE = 0;
    private static final int VIEW_TYPE_RESET = 1;
    /**
     * payViewType steps: 0 input, 1 confirm, 2 set and 3 result.
     */
    private static final int PAY_VIEW_TYPE_INPUT = 0;
    private static final int PAY_VIEW_TYPE_CONFIRM = 1;
    private static final int PAY_VIEW_TYPE_SET = 2;
    private static final int PAY_VIEW_TYPE_RESULT = 3;
    private ImageView backButton, oldPswToggle, newPswToggle, confirmPswToggle, clearButton;
    private TextView titleView, tipText, actionText;
    private RelativeLayout payLayout, changeLayout;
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
        if (savedInstanceState != null) {
            viewType = savedInstanceState.getInt(KEY_VIEW_TYPE, VIEW_TYPE_CHANGE);
            payViewType = savedInstanceState.getInt(KEY_PAY_VIEW_TYPE, PAY_VIEW_TYPE_INPUT);
        } else {
            viewType = VIEW_TYPE_CHANGE;
            payViewType = getPayStartType();
        }
    }

    /**
     * The pay password page to begin with: on when the server said so, else off.
     */
    private int getPayStartType() {
        EcoinBalance balance = DataCenter.getInstance().getConfig(this).getEcoinBalance();
        UserData user = DataCenter.getInstance().getUserData(this);
        boolean enabled = balance != null && balance.isPayPswEnabled() && user != null && user.isPhoneBound();
        return enabled ? PAY_VIEW_TYPE_SET : PAY_VIEW_TYPE_INPUT;
    }

    private void initChangeView() {
        viewType = VIEW_TYPE_CHANGE;
        showFragment(getFragment(getPageTag()), false, false);
    }

    /**
     * 初始化支付密码视图
     */
    private void initPayView() {
        viewType = VIEW_TYPE_RESET;
        payViewType = getPayStartType();
        showFragment(getFragment(getPageTag()), false, false);
    }

    /**
     * Overrides the base showFragment. initFragments in BaseFragmentActivity calls this override
     * to show the first fragment.
     */
    @Override
    public void showFragment(BaseFragment fragment, boolean replace, boolean addToBackStack) {
        // The pages replace each other, so none goes on the back stack; the tab and the pay step
        // follow the page shown.
        super.showFragment(fragment, false, addToBackStack);
        String tag = fragment.getFragmentTag();
        if (ChangeLoginPswFragment.PAGE_NAME.equals(tag)) {
            viewType = VIEW_TYPE_CHANGE;
        } else {
            viewType = VIEW_TYPE_RESET;
            for (int type = PAY_VIEW_TYPE_INPUT; type <= PAY_VIEW_TYPE_RESULT; type++) {
                if (getPayPageTag(type).equals(tag)) {
                    payViewType = type;
                }
            }
        }
        setPswVisible(viewType == VIEW_TYPE_CHANGE);
        setPayPswVisible(viewType == VIEW_TYPE_RESET);
    }

    /**
     * 获取页面名称
     */
    private String getPageTag() {
        return viewType == VIEW_TYPE_CHANGE ? ChangeLoginPswFragment.PAGE_NAME : getPayPageTag(payViewType);
    }

    /**
     * The pay password pages by step: off, turning on, on, turning off.
     */
    private static String getPayPageTag(int type) {
        switch (type) {
            case PAY_VIEW_TYPE_CONFIRM:
                return ChangePayPswEnablingFragment.PAGE_NAME;
            case PAY_VIEW_TYPE_SET:
                return ChangePayPswEnabledFragment.PAGE_NAME;
            case PAY_VIEW_TYPE_RESULT:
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
        return new ChangeLoginPswFragment();
    }

    @Override
    protected void initViews() {
        backButton = findViewByResName(ResourceIds.ViewIds.cwTitleBarLeftBtn);
        titleView = findViewByResName(ResourceIds.ViewIds.cwTitleBarTitleTv);
        changeLayout = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordBtn);
        oldPswToggle = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordIv);
        tipText = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordTv);
        newPswToggle = findViewByResName(ResourceIds.ViewIds.cwChangeLoginPasswordArrowIv);
        payLayout = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordBtn);
        confirmPswToggle = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordIv);
        actionText = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordTv);
        clearButton = findViewByResName(ResourceIds.ViewIds.cwChangePayPasswordArrowIv);
        titleView.setText(getString(ResourceIds.StringIds.cwCenterAccountChangePsw));
        backButton.setOnClickListener(this);
        changeLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
    }

    /**
     * Each page loads what it shows.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected String getDefaultFragmentTag() {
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

    /**
     * Replaces the fragment back handling in BaseFragmentActivity.
     */
    @Override
    public void onBackPressed() {
        // From turning the pay password on or off, back returns to the page it started from.
        if (viewType == VIEW_TYPE_RESET
                && (payViewType == PAY_VIEW_TYPE_CONFIRM || payViewType == PAY_VIEW_TYPE_RESULT)) {
            initPayView();
        } else {
            exit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == changeLayout && viewType != VIEW_TYPE_CHANGE) {
            initChangeView();
        } else if (view == payLayout && viewType != VIEW_TYPE_RESET) {
            initPayView();
        }
    }

    private void exit() {
        hideKeyboard();
        finish();
    }

    /**
     * 显示或隐藏密码明文
     * Here: marks the login password row as the selected one, or not.
     */
    private void setPswVisible(boolean selected) {
        changeLayout.setSelected(selected);
        oldPswToggle.setImageResource(getSelectorId(selected
                ? ResourceIds.DrawableIds.cwChangeLoginPswSelected : ResourceIds.DrawableIds.cwChangeLoginPswUnselected));
        newPswToggle.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        tipText.setSelected(selected);
    }

    private void setPayPswVisible(boolean selected) {
        payLayout.setSelected(selected);
        confirmPswToggle.setImageResource(getSelectorId(selected
                ? ResourceIds.DrawableIds.cwChangePayPswSelected : ResourceIds.DrawableIds.cwChangePayPswUnselected));
        clearButton.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        actionText.setSelected(selected);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_VIEW_TYPE, viewType);
        outState.putInt(KEY_PAY_VIEW_TYPE, payViewType);
        super.onSaveInstanceState(outState);
    }
}
