/*
 * Fills the account page from the cached user and real-name data in DataCenter and routes its
 * clicks to other screens or dialogs. setupViews looks up the views and initClickListeners wires
 * them. refreshUserInfo then redraws every text from the cache: on load, on resume and when the
 * real-name query answers. loadData shows the cache first, and only asks the server for fresh
 * real-name data if a user is logged in. Binding and verification each count as done when either
 * of two sources says so.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.activity.BindCenterActivity;
import com.cw.platform.core.activity.ChangePswActivity;
import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.activity.SetPswActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.view.SDKDialog;

/**
 * The account page of the user centre: name, phone, real-name state and vouchers, and the ways to
 * bind, verify, change the password, see records and switch account.
 */
public class UserCenterFragment extends BaseFragment implements View.OnClickListener {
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
    private ImageView ivRealName;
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
     * These static accessors let the real-name callback read the tag and the real-name view, and
     * reuse this page's styling and refresh.
     */
    static String getLogTag() {
        return TAG;
    }

    static Spannable getStyledText(UserCenterFragment fragment, String text) {
        return fragment.buildStyledText(text);
    }

    static TextView getRealNameView(UserCenterFragment fragment) {
        return fragment.tvRealName;
    }

    static void refresh(UserCenterFragment fragment) {
        fragment.refreshUserInfo();
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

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
        // A null entry is skipped rather than failing the whole loop.
        View[] clickable = {ivBack, rowBindCenter, rowPhone, btnLogout, rowRealName, rowChangePsw, rowQueryPay,
                rowQueryVoucher, tvTourist};
        for (View view : clickable) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * The digits of text in the highlight colour, e.g. the count in "3 vouchers".
     */
    private Spannable buildStyledText(String text) {
        SpannableString styled = new SpannableString(text);
        int color = ResUtils.getColor(hostActivity, ResourceIds.ColorIds.cwYellow);
        // Each digit gets its own one-character span. For "12 left" the spans cover 0-1 and 1-2,
        // and text without digits comes back unstyled.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                styled.setSpan(new ForegroundColorSpan(color), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return styled;
    }

    private UserData getUser() {
        // DataCenter is asked on each call, so every refresh reads the current cached user.
        return DataCenter.getInstance().getUserData(hostActivity);
    }

    private RealNameData getRealNameData() {
        return DataCenter.getInstance().getConfig(hostActivity).getRealNameData();
    }

    /**
     * The server says a phone is bound to the account.
     */
    private boolean isPhoneBound() {
        UserData user = getUser();
        return user != null && user.isPhoneBound();
    }

    private String getPhone() {
        UserData user = getUser();
        // A null user or a null field becomes an empty string, so callers can concatenate and test
        // for emptiness without null checks.
        return user == null || user.getPhone() == null ? "" : user.getPhone();
    }

    private String getSdkVersion() {
        return ResUtils.getFormattedString(hostActivity, "cw_sdk_res_version", SdkVersion.getSdkVersion());
    }

    private String getUsername() {
        UserData user = getUser();
        // Same empty-string fallback as getPhone.
        return user == null || user.getUserName() == null ? "" : user.getUserName();
    }

    private void refreshUserInfo() {
        // tvUsername stays null until setupViews runs. Until then a call does nothing, whichever
        // caller it comes from.
        if (hostActivity == null || tvUsername == null) {
            return;
        }
        tvUsername.setText(getUsername() + getAccountType());
        // A tourist is offered to name the account.
        ResUtils.setViewVisible(tvTourist, isTourist());
        updateBindState();
        // Computed once so that the text and the icon agree.
        boolean verified = isRealNameVerified();
        tvRealName.setText(ResUtils.getResText(hostActivity,
                verified ? ResourceIds.StringIds.cwVerifySuccess : "cw_center_account_verify"));
        ivRealName.setImageResource(ResUtils.getResDrawableId(hostActivity,
                verified ? ResourceIds.DrawableIds.cwCenterAccountVerifiedId : ResourceIds.DrawableIds.cwCenterAccountVerifyId));
        RealNameData data = getRealNameData();
        // hasVoucher checks data for null before getVoucherCount is read. With a count of 3, the
        // digit in the formatted tip is highlighted.
        tvVoucherCount.setText(hasVoucher()
                ? buildStyledText(ResUtils.getFormattedString(hostActivity,
                ResourceIds.StringIds.cwCenterAccountVoucherTip, data.getVoucherCount()))
                : ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwNoVoucher));
        tvSdkVersion.setText(getSdkVersion());
    }

    private void setupViews() {
        // Views are looked up in rootView, not in the view passed to initViews.
        ivBack = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterAccountCloseBtn);
        tvUsername = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterAccountNameTv);
        tvPhone = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterAccountPhoneTv);
        // The phone text is also its clickable row, and the bind button below is also the text
        // that shows the bind state. Each of these is one view held by two fields.
        rowPhone = tvPhone;
        rowBindCenter = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterAccountBindBtn);
        tvBindStatus = (TextView) rowBindCenter;
        btnLogout = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterAccountSwitchBtn);
        rowRealName = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterVerifyIdBtn);
        ivRealName = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterVerifyIdIv);
        tvRealName = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterVerifyIdTv);
        rowChangePsw = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterChangePswBtn);
        rowQueryPay = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterQueryRecordsBtn);
        rowQueryVoucher = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterVoucherBtn);
        tvVoucherCount = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterVoucherTv);
        tvSdkVersion = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterSdkVersion);
        tvTourist = ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwCenterAccountTouristTv);
    }

    private boolean hasVoucher() {
        RealNameData data = getRealNameData();
        // A missing real-name answer counts as no vouchers.
        return data != null && data.getVoucherCount() > 0;
    }

    private String getAccountType() {
        // A tourist named "abc" shows as "abc (" plus the tourist text plus ")"; other accounts
        // add nothing.
        return isTourist() ? " (" + ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwAccountTourist) + ")" : "";
    }

    /**
     * The bound phone number is known here, so it can be shown and unbound.
     */
    private boolean hasPhone() {
        return !StringUtils.isEmpty(getPhone());
    }

    private boolean isRealNameVerified() {
        RealNameData data = getRealNameData();
        UserData user = getUser();
        // Verified if either the real-name data or the user record says so, so the state shows
        // before the server query answers.
        return (data != null && data.isVerified()) || (user != null && user.isVerified());
    }

    private void showUnbindDialog() {
        // The same listener serves both buttons, and it opens the unbind screen only for the
        // positive one.
        SDKDialog.showConfirm(hostActivity, ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwUnbindDialogTitle),
                ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwUnbindDialogMsg),
                ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwUnbindDialogBtnText), new UserCenterFragment$2(this),
                ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwCancel), new UserCenterFragment$2(this));
    }

    private void showLogoutDialog() {
        // No title. The listener clears the session only on the positive button.
        SDKDialog.showConfirm(hostActivity, null,
                ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwSwitchAccountTip),
                ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwSure), new UserCenterFragment$3(this),
                ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwCancel), new UserCenterFragment$3(this));
    }

    private void updateBindState() {
        // Once bound, the bind row offers to change the binding, otherwise to bind. The phone row
        // shows the number or a bind hint.
        tvBindStatus.setText(ResUtils.getResText(hostActivity, isBound()
                ? ResourceIds.StringIds.cwCenterAccountChangeBind : ResourceIds.StringIds.cwCenterAccountBind));
        tvPhone.setText(hasPhone() ? getPhone()
                : ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwCenterBindPhoneTip));
    }

    private boolean isBound() {
        // The server flag may be set while no phone number is cached, and either one counts as
        // bound.
        return isPhoneBound() || hasPhone();
    }

    private boolean isTourist() {
        UserData user = getUser();
        return user != null && user.isTourist();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setupViews();
        initClickListeners();
    }

    @Override
    protected void loadData(Bundle data) {
        refreshUserInfo();
        // The cache is drawn first so the page fills at once. The real-name query then needs a
        // logged-in user.
        if (DataCenter.getInstance().isLoggedIn(hostActivity)) {
            PlatformApi.queryRealName(hostActivity, new UserCenterFragment$1(this));
        }
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentCenterAccount;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void refreshView() {
        // Redraws from the cache without querying the server again.
        refreshUserInfo();
    }

    @Override
    public void onClick(View v) {
        if (v == ivBack) {
            // The back icon closes the whole host activity.
            hostActivity.finish();
        } else if (v == rowBindCenter) {
            goBindCenter();
        } else if (v == rowPhone) {
            // A bound phone leads to the unbind confirmation, an unbound one to the bind screen.
            if (isBound()) {
                showUnbindDialog();
            } else {
                goBindCenter();
            }
        } else if (v == btnLogout) {
            showLogoutDialog();
        } else if (v == rowRealName) {
            // Once verified, the row does nothing.
            if (!isRealNameVerified()) {
                VerifyIdActivity.start(hostActivity, 0, true);
            }
        } else if (v == rowChangePsw) {
            goChangePsw();
        } else if (v == rowQueryPay) {
            goQueryPay();
        } else if (v == rowQueryVoucher) {
            goQueryVoucher();
        } else if (v == tvTourist) {
            // tvTourist is visible only for a tourist, so a user exists here. Its id is parsed as
            // a decimal long.
            SetPswActivity.start(hostActivity, Long.parseLong(getUser().getUserId()), getUsername());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from binding, verifying or changing the password: show what changed.
        refreshUserInfo();
    }
}
