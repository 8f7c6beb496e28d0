/*
 * Builds and submits an e-coin charge order for the EcoinChargeActivity that hosts it. That
 * activity supplies the price, order description, server ids, order id, voucher id and selected
 * pay type. initViews fills the account, need and description lines and the ten fixed choices, and
 * pre-fills the amount when a price is set. loadData passes the server id and balance view to
 * PayEpayFragment.queryBalance, and refreshView writes the cached balance into that view. The
 * radio group and the amount field stay in step through the choosing flag: a picked choice writes
 * its amount, and typing clears the choice; the charge button turns the amount into a CardInfo for
 * PayManager.pay.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;

/**
 * The e-coin charge page: the balance, what an order needs, an amount (typed or one of the fixed
 * choices) and the button that submits the charge with the pay type chosen in the list.
 */
public class EcoinChargeFragment extends BaseFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, TextWatcher {
    public static final String PAGE_NAME = "EcoinChargeFragment";
    /** The e-coins the choices rb_0 .. rb_9 stand for. */
    private static final int[] AMOUNTS = {10, 20, 30, 50, 100, 200, 300, 500, 1000, 2000};

    private EcoinChargeActivity chargeActivity;
    private TextView balanceView;
    private EditText amountInput;
    private RadioGroup amountGroup;
    private Button chargeButton;
    /**
     * True only while onCheckedChanged writes a chosen amount into the field, so afterTextChanged
     * can tell that write from typing and leave the choice checked.
     */
    private boolean choosing;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // The cast ties this fragment to EcoinChargeActivity; any other host throws
        // ClassCastException here.
        chargeActivity = (EcoinChargeActivity) hostActivity;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The user may be null; the account line then shows the format with an empty name.
        UserData user = DataCenter.getInstance().getUserData(hostActivity);
        ((TextView) ResUtils.findViewByResName(view, "cw_ecoin_charge_account_tv")).setText(ResUtils.getFormattedString(
                hostActivity, "cw_pay_account", user == null ? "" : user.getUserName()));
        balanceView = ResUtils.findViewByResName(view, "cw_ecoin_charge_balance_tv");
        // When the activity's price is 0 or less, the need row is hidden and the amount field is
        // not pre-filled.
        int need = chargeActivity.getPrice();
        ResUtils.setViewVisible(ResUtils.findViewByResName(view, "cw_ecoin_charge_need_bg"), need > 0);
        ((TextView) ResUtils.findViewByResName(view, "cw_ecoin_charge_need_tv")).setText(
                ResUtils.getFormattedString(hostActivity, "cw_ecoin_charge_need", String.valueOf(need)));
        TextView descView = ResUtils.findViewByResName(view, "cw_ecoin_charge_desc_tv");
        descView.setText(ResUtils.getFormattedString(hostActivity, "cw_ecoin_charge_desc",
                StringUtils.isEmpty(chargeActivity.getOrderDesc()) ? "" : chargeActivity.getOrderDesc()));
        ((TextView) ResUtils.findViewByResName(view, "cw_ecoin_charge_sdk_version")).setText("SDK " + SdkVersion.getSdkVersion());
        amountGroup = ResUtils.findViewByResName(view, "cw_ecoin_charge_radio_group");
        // Choice views are found by name, cw_ecoin_charge_rb_0 to _9, so the layout must hold one
        // per AMOUNTS entry; for example rb_4 is labelled with 100.
        for (int i = 0; i < AMOUNTS.length; i++) {
            RadioButton choice = ResUtils.findViewByResName(view, "cw_ecoin_charge_rb_" + i);
            choice.setText(ResUtils.getFormattedString(hostActivity, "cw_specific_ecoin", String.valueOf(AMOUNTS[i])));
        }
        amountGroup.setOnCheckedChangeListener(this);
        amountInput = ResUtils.findViewByResName(view, "cw_ecoin_charge_amount_et");
        amountInput.addTextChangedListener(this);
        // Pre-filling comes after the watcher is added, so afterTextChanged runs, but no choice is
        // checked yet, so nothing is cleared.
        if (need > 0) {
            amountInput.setText(String.valueOf(need));
        }
        chargeButton = ResUtils.findViewByResName(view, "cw_ecoin_charge_charge_btn");
        chargeButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        PayEpayFragment.queryBalance(this, chargeActivity.getServerId(), balanceView);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_ecoin_charge";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void refreshView() {
        // With no cached balance the text shows 0.
        EcoinBalance balance = DataCenter.getInstance().getConfig(hostActivity).getEcoinBalance();
        balanceView.setText(ResUtils.getFormattedString(hostActivity, "cw_ecoin_balance",
                balance == null ? "0" : balance.getBalance()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each choice's id is looked up by name and compared with checkedId; a match writes that
        // amount, e.g. rb_3 puts 50 in the field. An id matching no choice changes nothing.
        for (int i = 0; i < AMOUNTS.length; i++) {
            if (checkedId == ResUtils.getResIdentifier(hostActivity, "cw_ecoin_charge_rb_" + i, ResUtils.TYPE_ID)) {
                // The flag is raised around setText because setText calls afterTextChanged at
                // once, which would otherwise clear the choice just made.
                choosing = true;
                amountInput.setText(String.valueOf(AMOUNTS[i]));
                choosing = false;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A typed amount is no longer one of the choices.
        if (!choosing && amountGroup.getCheckedRadioButtonId() != View.NO_ID) {
            // The listener is taken off around clearCheck so that clearing does not call
            // onCheckedChanged, then put back for later picks.
            amountGroup.setOnCheckedChangeListener(null);
            amountGroup.clearCheck();
            amountGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Without pay types in the activity nothing is submitted, since getSelectedPayType is read
        // below.
        if (v != chargeButton || !chargeActivity.hasPayTypes()) {
            return;
        }
        // An amount of zero or less shows the price error and no order is built.
        int amount = (int) PayManager.toAmount(amountInput.getText().toString());
        if (amount <= 0) {
            ToastUtil.showLong(hostActivity, ResUtils.getResText(hostActivity, "cw_price_error"));
            return;
        }
        CardInfo order = new CardInfo();
        // Card number and password are set to empty strings rather than left unset; bill and pay
        // bill both carry the same amount.
        order.setCardNo("");
        order.setCardPwd("");
        order.setPayType(chargeActivity.getSelectedPayType().getType());
        order.setBill(String.valueOf(amount));
        order.setPayBill(String.valueOf(amount));
        order.setSubject(ResUtils.getResText(hostActivity, "cw_ecoin_charge"));
        // An order that waits for this charge goes along, with its server and voucher.
        order.setGameBill(chargeActivity.getOrderId());
        order.setCustomInfo(chargeActivity.getOrderDesc());
        // A non-empty getServerId2 is used; otherwise the plain server id goes with the order.
        order.setServerId(StringUtils.isEmpty(chargeActivity.getServerId2()) ? chargeActivity.getServerId()
                : chargeActivity.getServerId2());
        // A voucher id of 0 or less sends null.
        order.setCid(chargeActivity.getVoucherId() > 0 ? String.valueOf(chargeActivity.getVoucherId()) : null);
        order.setPayFlag(1);
        PayManager.pay(hostActivity, order, true);
    }
}
