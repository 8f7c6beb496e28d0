package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.activity.BindCenterActivity;
import com.cw.platform.core.activity.ChangePswActivity;
import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;

/**
 * Most method bodies are dispatched to native code through {@link JniLib1578971071}.
 */
public class UserCenterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Also passed to LogUtils.getTagName, so renaming it changes the log tag.
     */
    public static final String PAGE_NAME = "UserCenterFragment";
    private static final String TAG = LogUtils.getTagName(PAGE_NAME);
    private TextView tvUsername;
    private TextView tvRealName;
    private TextView tvTourist;
    private TextView tvAccountType;
    private TextView tvBindStatus;
    private TextView tvVoucherCount;
    private TextView tvPhone;
    private TextView tvSdkVersion;
    private TextView tvUid;
    private ImageView ivAvatar;
    private ImageView ivVipBadge;
    private Button btnLogout;
    private View rowBindCenter;
    private View rowChangePsw;
    private View rowQueryPay;
    private View rowQueryVoucher;
    private View rowUnbind;
    private View rowRealName;
    private View rowPhone;
    private View rowSdk;
    private View rowAbout;
    private View rowFeedback;
    private View rowNotice;
    private TextView tvTitle;
    private ImageView ivBack;

    /**
     * Static accessors give the nested callback classes access to private members.
     */
    static String access$1900() {
        return TAG;
    }

    static Spannable access$2000(UserCenterFragment fragment, String text) {
        return fragment.buildStyledText(text);
    }

    /**
     * Lets the real-name callback update this view once its result arrives.
     */
    static TextView access$2100(UserCenterFragment fragment) {
        return fragment.tvRealName;
    }

    /**
     * Lets dialog and network callbacks redraw user info after they finish.
     */
    static void access$2200(UserCenterFragment fragment) {
        fragment.refreshUserInfo();
    }

    /**
     * Nothing is restored from savedInstanceState; the views and data are set up in initViews and
     * loadData.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    /**
     * The go* helpers start activities from hostActivity, so call them only while the fragment has
     * a host.
     */
    private void goQueryVoucher() {
        QueryVoucherActivity.start(hostActivity);
    }

    private void goQueryPay() {
        QueryPayActivity.start(hostActivity);
    }

    private void goChangePsw() {
        ChangePswActivity.start(hostActivity);
    }

    private void goBindCenter() {
        BindCenterActivity.start(hostActivity);
    }

    private void initClickListeners() {
        JniLib1578971071.cV(this, 2128);
    }

    private Spannable buildStyledText(String text) {
        return (Spannable) JniLib1578971071.cL(this, text, 2129);
    }

    private boolean isPhoneBound() {
        return JniLib1578971071.cZ(this, 2130);
    }

    private String getPhone() {
        return (String) JniLib1578971071.cL(this, 2131);
    }

    private String getSdkVersion() {
        return (String) JniLib1578971071.cL(this, 2132);
    }

    private String getUsername() {
        return (String) JniLib1578971071.cL(this, 2133);
    }

    private void refreshUserInfo() {
        JniLib1578971071.cV(this, 2134);
    }

    private void setupViews() {
        JniLib1578971071.cV(this, 2135);
    }

    private boolean hasVoucher() {
        return JniLib1578971071.cZ(this, 2136);
    }

    private String getAccountType() {
        return (String) JniLib1578971071.cL(this, 2137);
    }

    private boolean isPhoneVerified() {
        return JniLib1578971071.cZ(this, 2138);
    }

    private boolean isRealNameVerified() {
        return JniLib1578971071.cZ(this, 2139);
    }

    private void showUnbindDialog() {
        JniLib1578971071.cV(this, 2140);
    }

    private void showLogoutDialog() {
        JniLib1578971071.cV(this, 2141);
    }

    private void updateBindState() {
        JniLib1578971071.cV(this, 2142);
    }

    private boolean isBound() {
        // isBound, isPhoneBound and isPhoneVerified are separate checks; do not merge them without
        // checking the native bodies.
        return JniLib1578971071.cZ(this, 2143);
    }

    private boolean isTourist() {
        return JniLib1578971071.cZ(this, 2144);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1578971071.cV(this, view, savedInstanceState, 2121);
    }

    @Override
    protected void loadData(Bundle data) {
        JniLib1578971071.cV(this, data, 2122);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 2123);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1578971071.cL(this, 2124);
    }

    @Override
    public void refreshView() {
        JniLib1578971071.cV(this, 2125);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 2126);
    }

    @Override
    public void onResume() {
        JniLib1578971071.cV(this, 2127);
    }
}
