package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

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
        JniLib1578971071.cV(context, 542);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 531);
    }

    private void initChangeView() {
        JniLib1578971071.cV(this, 544);
    }

    /**
     * 初始化支付密码视图
     */
    private void initPayView() {
        JniLib1578971071.cV(this, 545);
    }

    /**
     * Overrides the base showFragment. initFragments in BaseFragmentActivity calls this override
     * to show the first fragment.
     */
    @Override
    public void showFragment(BaseFragment fragment, boolean replace, boolean addToBackStack) {
        JniLib1578971071.cV(this, fragment, replace, addToBackStack, 532);
    }

    /**
     * 获取页面名称
     */
    private String getPageTag() {
        return (String) JniLib1578971071.cL(this, 543);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1578971071.cL(this, tag, 533);
    }

    @Override
    protected void initViews() {
        JniLib1578971071.cV(this, 534);
    }

    @Override
    protected void loadData() {
        JniLib1578971071.cV(this, 535);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1578971071.cL(this, 536);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1578971071.cL(this, 537);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 538);
    }

    /**
     * Replaces the fragment back handling in BaseFragmentActivity.
     */
    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 539);
    }

    @Override
    public void onClick(View view) {
        JniLib1578971071.cV(this, view, 540);
    }

    private void exit() {
        JniLib1578971071.cV(this, 546);
    }

    /**
     * 显示或隐藏密码明文
     */
    private void setPswVisible(boolean selected) {
        JniLib1578971071.cV(this, selected, 547);
    }

    private void setPayPswVisible(boolean selected) {
        JniLib1578971071.cV(this, selected, 548);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1578971071.cV(this, outState, 541);
    }
}
