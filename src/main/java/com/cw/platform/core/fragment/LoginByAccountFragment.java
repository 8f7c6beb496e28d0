/*
 * Logs in with an account name and password and manages the saved accounts under the account
 * field. loadData reads the saved list from DataCenter, fills the fields from the first entry and
 * sets the arrow icon. The arrow toggles a PopupWindow list whose adapter calls back here through
 * AccountSelectListener to fill the fields or delete an entry. The login button checks for empty
 * fields and passes a LoginParams to UserApi.loginWithParams with the login callback. Other
 * buttons open registration, password finding or the phone login page, and the popup is dismissed
 * when the view is destroyed.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.activity.FindPswActivity;
import com.cw.platform.core.activity.RegisterActivity;
import com.cw.platform.core.adapter.AccountListAdapter;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.core.view.listener.AccountSelectListener;

import java.util.List;

/**
 * Login with an account name and password. The accounts that logged in before are offered in a
 * list under the account field; the latest one is filled in.
 */
public class LoginByAccountFragment extends BaseAccountFragment implements View.OnClickListener,
        AccountSelectListener {
    public static final String PAGE_NAME = "LoginByAccountFragment";

    private View gotoRegisterBtn;
    private View accountBar;
    private EditText accountEt;
    private ImageView accountListIv;
    private EditText passwordEt;
    private View loginBtn;
    private View forgetPasswordBtn;
    private View phoneLoginBtn;
    /**
     * Read in loadData and reread after each delete; toggleAccountList and showArrow call isEmpty
     * on it, so both rely on loadData having run.
     */
    private List<AccountState> accounts;
    private AccountListAdapter accountAdapter;
    /**
     * Null until the list is first opened, then rebuilt on each opening.
     */
    private PopupWindow accountPopup;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        TextView versionTv = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoginVersionTv);
        versionTv.setText(SdkVersion.getSdkVersion());
        gotoRegisterBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoginGotoRegisterBtn);
        accountBar = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoginAccountBar);
        accountEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoginAccountEt);
        accountListIv = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoginAccountListIv);
        passwordEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoginPasswordEt);
        loginBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoginBtn);
        forgetPasswordBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwForgetPasswordBtn);
        phoneLoginBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwGotoPhoneLoginBtn);
        for (View v : new View[]{gotoRegisterBtn, accountListIv, loginBtn, forgetPasswordBtn, phoneLoginBtn}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void loadData(Bundle data) {
        accounts = DataCenter.getInstance().getAccounts(hostActivity);
        // The first saved account fills both fields, password included, through the same path a
        // pick in the list takes; with no saved accounts the fields stay empty.
        if (!accounts.isEmpty()) {
            onAccountSelected(accounts.get(0));
        }
        // Hides the arrow when there are no accounts and otherwise shows it pointing down.
        showArrow(false);
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentLoginByAccount;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        if (v == gotoRegisterBtn) {
            RegisterActivity.start(hostActivity);
        } else if (v == forgetPasswordBtn) {
            FindPswActivity.start(hostActivity);
        } else if (v == phoneLoginBtn) {
            switchFragment(LoginByPhoneFragment.PAGE_NAME, true, true);
        } else if (v == accountListIv) {
            toggleAccountList();
        } else if (v == loginBtn) {
            login();
        }
    }

    private void login() {
        String account = textOf(accountEt);
        String password = textOf(passwordEt);
        // The account is checked before the password, so only the first empty field is flagged;
        // the account error is shown on the whole bar, not just the field.
        if (StringUtils.isEmpty(account)) {
            showInputError(accountBar, ResourceIds.StringIds.cwInputErrorAccountEmpty);
        } else if (StringUtils.isEmpty(password)) {
            showInputError(passwordEt, ResourceIds.StringIds.cwInputErrorPasswordEmpty);
        } else {
            LoginParams params = new LoginParams();
            params.setUserName(account);
            params.setPassword(password);
            UserApi.loginWithParams(hostActivity, params, false, loginCallback());
        }
    }

    /** Opens or closes the list of saved accounts under the account field. */
    private void toggleAccountList() {
        // A second tap on the arrow closes the open list instead of opening another.
        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
            return;
        }
        // With no saved accounts nothing opens; showArrow hides the arrow in that case.
        if (accounts.isEmpty()) {
            return;
        }
        View content = ResUtils.inflateView(hostActivity, ResourceIds.LayoutIds.cwAccountList, null);
        ListView listView = ResUtils.findViewByResName(content, ResourceIds.ViewIds.cwAccountListLv);
        // A new adapter each time, holding this fragment as its listener; onAccountDeleted later
        // updates this same adapter.
        accountAdapter = new AccountListAdapter(hostActivity, accounts, this);
        listView.setAdapter(accountAdapter);
        // The width matches the account bar so the list lines up under it. Focusable true together
        // with a background lets a tap outside close the popup.
        accountPopup = new PopupWindow(content, accountBar.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // However the popup closes (a pick, an outside tap, a second tap or the last delete), the
        // arrow turns back down.
        accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showArrow(false);
            }
        });
        accountPopup.showAsDropDown(accountBar);
        showArrow(true);
    }

    private void showArrow(boolean listShown) {
        // Visibility is recomputed on every call, so deleting the last account also hides the
        // arrow.
        accountListIv.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
        accountListIv.setImageResource(ResUtils.getResDrawableId(hostActivity, listShown
                ? ResourceIds.DrawableIds.cwAccountListArrowUp : ResourceIds.DrawableIds.cwAccountListArrowDown));
    }

    @Override
    public void onAccountSelected(AccountState account) {
        // The saved password fills the password field too. Dismissing runs the popup's listener,
        // which resets the arrow.
        accountEt.setText(account.getUserName());
        passwordEt.setText(account.getPassword());
        if (accountPopup != null) {
            accountPopup.dismiss();
        }
    }

    /** After a confirmation the account leaves the saved list. */
    @Override
    public void onAccountDeleted(final AccountState account) {
        SDKDialog.showAlert(hostActivity, getString(ResourceIds.StringIds.cwDeleteAccountTip),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passing false removes the entry; the list is then reread rather than
                        // edited in place and handed to the adapter, so the open list shows the
                        // change at once.
                        DataCenter.getInstance().saveAccount(hostActivity, account, false);
                        accounts = DataCenter.getInstance().getAccounts(hostActivity);
                        accountAdapter.setAccounts(accounts);
                        accountAdapter.notifyDataSetChanged();
                        // If the deleted account is the one in the field, both fields are emptied
                        // so its password does not stay behind.
                        if (account.getUserName().equals(textOf(accountEt))) {
                            accountEt.setText("");
                            passwordEt.setText("");
                        }
                        // With the last account gone the popup is dismissed, and its listener
                        // hides the arrow.
                        if (accounts.isEmpty()) {
                            accountPopup.dismiss();
                        }
                    }
                }, null);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super so the popup does not outlive the view it drops down from.
        if (accountPopup != null) {
            accountPopup.dismiss();
        }
        super.onDestroyView();
    }
}
