/*
 * Shows an order in the pay centre and submits it with the pay type chosen in the host
 * BasePayActivity. The host holds the state both pay pages share: price, order data, the voucher
 * list, the chosen voucher position and the query flags; this page reads it on each refreshView.
 * loadData draws the page and starts the voucher query, whose reply redraws it; the voucher dialog
 * changes the position only on OK. submit builds a CardInfo through buildOrder, which subclasses
 * reuse with their own pay type.
 */
package com.cw.platform.core.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.core.activity.BasePayActivity;
import com.cw.platform.core.adapter.VoucherSelectAdapter;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.BalanceData;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;

import java.util.List;

/**
 * The pay centre's page for the pay types other than e-coins: the order, the voucher chosen, the
 * amount left to pay, and the button that submits the order.
 */
public class PayNormalFragment extends BaseFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "PayNormalFragment";

    /**
     * The host activity, cast once in initVariables; the page must be hosted by a BasePayActivity
     * or the cast fails.
     */
    protected BasePayActivity payActivity;
    protected View voucherButton;
    protected TextView voucherView;
    protected Button chargeButton;
    private TextView accountView;
    private TextView priceView;
    private TextView needView;
    private TextView countView;
    private TextView descView;
    /**
     * Set when this page's last voucher query failed; unlike the query flags it lives on the page,
     * not on the host.
     */
    private boolean voucherFailed;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        payActivity = (BasePayActivity) hostActivity;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        accountView = ResUtils.findViewByResName(view, "cw_pay_center_normal_account_tv");
        priceView = ResUtils.findViewByResName(view, "cw_pay_center_normal_price_tv");
        needView = ResUtils.findViewByResName(view, "cw_pay_center_normal_need_tv");
        countView = ResUtils.findViewByResName(view, "cw_pay_center_normal_count_tv");
        descView = ResUtils.findViewByResName(view, "cw_pay_center_normal_desc_tv");
        chargeButton = ResUtils.findViewByResName(view, "cw_pay_center_normal_charge_btn");
        ((TextView) ResUtils.findViewByResName(view, "cw_pay_center_normal_sdk_version")).setText(getSdkVersion());
        initVoucherButton(view);
        chargeButton.setOnClickListener(this);
    }

    /**
     * Protected so subclasses with their own layout reuse it; their layout must hold views with
     * these two names.
     */
    protected void initVoucherButton(View view) {
        voucherButton = ResUtils.findViewByResName(view, "cw_pay_voucher_btn");
        voucherView = ResUtils.findViewByResName(view, "cw_pay_voucher_tv");
        voucherButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        // Draws what the host already knows first, then asks for vouchers, which redraw the page
        // when they arrive.
        refreshView();
        queryVouchers();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_pay_normal";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void refreshView() {
        float price = payActivity.getPrice();
        accountView.setText(ResUtils.getFormattedString(hostActivity, "cw_pay_account", getUserName()));
        priceView.setText(ResUtils.getFormattedString(hostActivity, "cw_pay_info_price", PayManager.formatAmount(price)));
        needView.setText(ResUtils.getFormattedString(hostActivity, "cw_pay_info_need",
                PayManager.formatAmount(getNeedAmount())));
        // The count is the price times the configured rate, for example price 6 at rate 10 shows
        // 60.
        countView.setText(ResUtils.getFormattedString(hostActivity, "cw_pay_info_count",
                PayManager.formatAmount(price * DataCenter.getInstance().getConfig(hostActivity).getRate())));
        descView.setText(ResUtils.getFormattedString(hostActivity, "cw_pay_info_desc", payActivity.getOrderDesc()));
        refreshVoucher();
    }

    @Override
    public void onClick(View v) {
        if (v == voucherButton) {
            showVoucherDialog();
        } else if (v == chargeButton && payActivity.hasPayTypes()) {
            submit();
        }
    }

    /**
     * Submits the order with the pay type chosen in the list.
     */
    protected void submit() {
        PayManager.pay(hostActivity, buildOrder(payActivity.getSelectedPayType().getType()), false);
    }

    protected CardInfo buildOrder(int payType) {
        CardInfo order = new CardInfo();
        order.setCardNo("");
        order.setCardPwd("");
        order.setPayType(payType);
        // bill carries the full price as written by String.valueOf, for example 6.0 gives "6.0",
        // while payBill carries the formatted amount left after the voucher.
        order.setBill(String.valueOf(payActivity.getPrice()));
        order.setPayBill(PayManager.formatAmount(getNeedAmount()));
        order.setSubject(payActivity.getOrderDesc());
        order.setGameBill(payActivity.getOrderId());
        order.setCustomInfo(payActivity.getOrderId());
        order.setServerId(payActivity.getServerId());
        Voucher voucher = getSelectedVoucher();
        order.setCid(voucher == null ? null : voucher.getCid());
        return order;
    }

    protected String getUserName() {
        UserData user = DataCenter.getInstance().getUserData(hostActivity);
        return user == null ? "" : user.getUserName();
    }

    protected String getSdkVersion() {
        return "SDK " + SdkVersion.getSdkVersion();
    }

    protected Voucher getSelectedVoucher() {
        List<Voucher> vouchers = payActivity.getVouchers();
        int position = payActivity.getVoucherPosition();
        // Null while the list is not loaded, when the position is -1 for no voucher, or when it
        // lies outside the list.
        return vouchers != null && position >= 0 && position < vouchers.size() ? vouchers.get(position) : null;
    }

    /**
     * The price less the chosen voucher's value, never below 0.
     */
    protected float getNeedAmount() {
        // Example: price 6 with a voucher worth 10 gives -4, which is raised to 0; with a voucher
        // worth 2 it gives 4.
        Voucher voucher = getSelectedVoucher();
        float need = payActivity.getPrice() - (voucher == null ? 0f : PayManager.toAmount(voucher.getBalance()));
        return Math.max(0f, need);
    }

    /**
     * The vouchers usable for this server are asked once for the pay screen; both pay pages share
     * them.
     */
    protected void queryVouchers() {
        // The flags live on the host, so at most one query runs for both pages and none follows a
        // success; after an error finished stays false, so the next loadData asks again.
        if (payActivity.isQueryingVoucher() || payActivity.isVoucherFinished()) {
            return;
        }
        payActivity.setQueryingVoucher(true);
        // A new attempt clears the last failure, so refreshVoucher no longer reports it.
        voucherFailed = false;
        PlatformApi.queryPayVoucherList(hostActivity, (int) PayManager.toAmount(payActivity.getServerId()),
                PayManager.onUiThread(new ResultCallback<BalanceData>() {
                    @Override
                    public void onSuccess(BalanceData data) {
                        // The host's list is replaced and marked finished before the querying flag
                        // drops, and the page is redrawn only while its view exists, since the
                        // reply can come after it is destroyed.
                        payActivity.setVouchers(data.getVoucherList());
                        payActivity.setVoucherFinished(true);
                        payActivity.setQueryingVoucher(false);
                        if (getView() != null) {
                            refreshView();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the voucher line is redrawn; the amounts are left unchanged.
                        payActivity.setQueryingVoucher(false);
                        voucherFailed = true;
                        if (getView() != null) {
                            refreshVoucher();
                        }
                    }
                }));
    }

    protected void refreshVoucher() {
        List<Voucher> vouchers = payActivity.getVouchers();
        Voucher voucher = getSelectedVoucher();
        String text;
        // The states are checked in this order, so a running query hides an earlier failure and a
        // failure hides an empty list.
        if (payActivity.isQueryingVoucher()) {
            text = ResUtils.getResText(hostActivity, "cw_querying_voucher");
        } else if (voucherFailed) {
            text = ResUtils.getResText(hostActivity, "cw_query_voucher_fail");
        } else if (vouchers == null || vouchers.isEmpty()) {
            text = ResUtils.getResText(hostActivity, "cw_no_voucher");
        } else if (voucher == null) {
            text = ResUtils.getFormattedString(hostActivity, "cw_has_voucher", vouchers.size());
        } else {
            text = ResUtils.getFormattedString(hostActivity, "cw_voucher_tip", voucher.getTitle(), voucher.getBalance());
        }
        voucherView.setText(text);
        // The button only opens a dialog when there are vouchers, so it is disabled otherwise,
        // also while a first query runs or after it fails.
        voucherButton.setEnabled(vouchers != null && !vouchers.isEmpty());
    }

    /**
     * The voucher list: a tap chooses a voucher or, on the chosen one, none; OK keeps the choice.
     */
    protected void showVoucherDialog() {
        final List<Voucher> vouchers = payActivity.getVouchers();
        if (vouchers == null || vouchers.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(hostActivity,
                ResUtils.getResIdentifier(hostActivity, "cw_style_dialog", ResUtils.TYPE_STYLE));
        View view = ResUtils.inflateView(hostActivity, "cw_voucher_list_dialog", null);
        final TextView amountView = ResUtils.findViewByResName(view, "cw_voucher_list_amount_tv");
        ListView listView = ResUtils.findViewByResName(view, "cw_voucher_list_lv");
        // A one-element array lets the item listener change the choice from inside its anonymous
        // class; the host's position changes only when OK is pressed, so closing the dialog drops
        // the choice.
        final int[] selected = {payActivity.getVoucherPosition()};
        final VoucherSelectAdapter adapter = new VoucherSelectAdapter(hostActivity, selected[0], vouchers);
        ((TextView) ResUtils.findViewByResName(view, "cw_voucher_list_price_tv")).setText(ResUtils.getFormattedString(
                hostActivity, "cw_order_price", String.valueOf(payActivity.getPrice())));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                // Tapping the chosen voucher again sets -1, which means no voucher; tapping
                // another one moves the choice to it.
                selected[0] = selected[0] == position ? -1 : position;
                adapter.select(selected[0]);
                showVoucherAmount(amountView, selected[0]);
            }
        });
        showVoucherAmount(amountView, selected[0]);
        View.OnClickListener buttons = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons share this listener and always dismiss the dialog; only the OK
                // button's id stores the choice and redraws the page with the new amount.
                if (v.getId() == ResUtils.getResIdentifier(hostActivity, "cw_voucher_list_ok_btn", ResUtils.TYPE_ID)) {
                    payActivity.setVoucherPosition(selected[0]);
                    refreshView();
                }
                dialog.dismiss();
            }
        };
        ResUtils.findViewByResName(view, "cw_voucher_list_ok_btn").setOnClickListener(buttons);
        ResUtils.findViewByResName(view, "cw_voucher_list_close_btn").setOnClickListener(buttons);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Same sum as getNeedAmount but for the position not yet kept: price 6 with the tapped voucher
     * worth 2 shows 4, and -1 shows the full 6.
     */
    private void showVoucherAmount(TextView amountView, int position) {
        float need = payActivity.getPrice();
        if (position >= 0) {
            need = Math.max(0f, need - PayManager.toAmount(payActivity.getVouchers().get(position).getBalance()));
        }
        amountView.setText(ResUtils.getFormattedString(hostActivity, "cw_pay_info_need", PayManager.formatAmount(need)));
    }
}
