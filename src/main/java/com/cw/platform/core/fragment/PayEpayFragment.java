/*
 * Pays an order with e-coins inside the pay centre, reusing PayNormalFragment's voucher handling
 * and order building. The stored e-coin balance is fetched again whenever the page becomes
 * visible, through the static queryBalance that other pay pages can call too; its reply is saved
 * in the shared config and redraws the page. refreshView compares that balance with the amount
 * left after the voucher, and submit makes the same comparison to choose between the pay password
 * check and the e-coin charge.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.CheckPayPswActivity;
import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;

/**
 * The pay centre's page for paying with e-coins: the balance, the e-coins the order takes and,
 * when the balance is short, how many to charge. The button pays (after the pay password check) or
 * opens the e-coin charge.
 */
public class PayEpayFragment extends PayNormalFragment {
    public static final String PAGE_NAME = "PayEpayFragment";
    /** pay type id of e-coins */
    public static final int TYPE_EPAY = 22;

    private TextView accountView;
    private TextView balanceView;
    private TextView priceView;
    private TextView payView;
    private TextView chargeView;

    /**
     * Replaces the parent's view set-up entirely, using this layout's names; only the voucher
     * views come from the shared initVoucherButton, whose names both layouts hold.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        accountView = ResUtils.findViewByResName(view, "cw_pay_center_epay_account_tv");
        balanceView = ResUtils.findViewByResName(view, "cw_pay_center_epay_balance_tv");
        priceView = ResUtils.findViewByResName(view, "cw_pay_center_epay_price_tv");
        payView = ResUtils.findViewByResName(view, "cw_pay_center_epay_pay_tv");
        chargeView = ResUtils.findViewByResName(view, "cw_pay_center_epay_charge_tv");
        chargeButton = ResUtils.findViewByResName(view, "cw_pay_center_epay_charge_btn");
        ((TextView) ResUtils.findViewByResName(view, "cw_pay_center_epay_sdk_version")).setText(getSdkVersion());
        initVoucherButton(view);
        chargeButton.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_pay_epay";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after an e-coin charge, when the pay centre comes back.
        if (!isHidden()) {
            queryBalance();
        }
    }

    /**
     * Pages swapped by show and hide get no onResume, so a page coming back into view asks for the
     * balance here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            queryBalance();
        }
    }

    @Override
    public void refreshView() {
        // Example: price 12 with a voucher worth 2 gives need 10; a balance of 7.5 makes
        // shortOfEcoin true, shows the charge line with 2.5 and labels the button as charge now.
        float need = getNeedAmount();
        float balance = getBalance();
        accountView.setText(ResUtils.getFormattedString(hostActivity, "cw_pay_account", getUserName()));
        balanceView.setText(ResUtils.getFormattedString(hostActivity, "cw_epay_pay_balance", PayManager.formatAmount(balance)));
        priceView.setText(ResUtils.getFormattedString(hostActivity, "cw_epay_pay_amount",
                PayManager.formatAmount(payActivity.getPrice())));
        payView.setText(ResUtils.getFormattedString(hostActivity, "cw_ecoin_need_pay", PayManager.formatAmount(need)));
        boolean shortOfEcoin = balance < need;
        setViewShown(chargeView, shortOfEcoin);
        // The charge text is set even while the view is hidden, so it is current when a later
        // refresh shows it.
        chargeView.setText(ResUtils.getFormattedString(hostActivity, "cw_ecoin_need_charge",
                PayManager.formatAmount(need - balance)));
        chargeButton.setText(ResUtils.getResText(hostActivity, shortOfEcoin ? "cw_charge_now" : "cw_sure_to_pay"));
        refreshVoucher();
    }

    private void setViewShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private float getBalance() {
        EcoinBalance balance = DataCenter.getInstance().getConfig(hostActivity).getEcoinBalance();
        // Before any balance has been stored the page counts 0, so it offers the charge until the
        // query replies.
        return balance == null ? 0f : PayManager.toAmount(balance.getBalance());
    }

    private void queryBalance() {
        queryBalance(this, payActivity.getServerId(), balanceView);
    }

    /**
     * The user's e-coins on the server, kept for the pay pages: the page is redrawn with them, or
     * its balance view shows why they are not known.
     */
    static void queryBalance(final BaseFragment page, String serverId, final TextView balanceView) {
        // Without a logged-in user the session id is sent as null.
        UserData user = DataCenter.getInstance().getUserData(page.hostActivity);
        PlatformApi.queryPayChannels(page.hostActivity, serverId, null,
                user == null ? null : user.getSessionId(), PayManager.onUiThread(new ResultCallback<EcoinBalance>() {
                    @Override
                    public void onSuccess(EcoinBalance balance) {
                        // The balance is saved even when the view is gone, so the next refresh of
                        // any pay page uses it; views are only touched while the page still has
                        // one.
                        DataCenter.getInstance().getConfig(page.hostActivity).setEcoinBalance(balance);
                        if (page.getView() != null) {
                            page.refreshView();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (page.getView() != null) {
                            balanceView.setText(msg);
                        }
                    }
                }));
    }

    /**
     * Enough e-coins: the pay password is checked and the order paid. Too few: the e-coin charge
     * opens for what is missing, with this order.
     */
    @Override
    protected void submit() {
        // need is rounded up to whole e-coins before the comparison: with need 9.5 and balance
        // 9.8, need becomes 10, the balance is short and the charge opens for ceil(10 - 9.8) = 1.
        int need = (int) Math.ceil(getNeedAmount());
        float balance = getBalance();
        Voucher voucher = getSelectedVoucher();
        if (balance < need) {
            EcoinChargeActivity.start(hostActivity, voucher == null ? 0 : (int) PayManager.toAmount(voucher.getCid()),
                    payActivity.getOrderId(), payActivity.getServerId(), (int) Math.ceil(need - balance),
                    payActivity.getOrderDesc());
        } else {
            CheckPayPswActivity.start(hostActivity, buildOrder(TYPE_EPAY), need);
        }
    }
}
