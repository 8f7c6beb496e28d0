/*
 * Shows how a pay ended and offers the next step. The two static launchers put a view type into
 * the intent, and for an e-coin pay also the amount spent and the balance left. onCreate reads
 * these back, or the saved copies after a restart, then finds the views, wires the buttons and
 * fills the texts. The steps run in that order because each one uses fields set by the one before.
 * Any button press closes the screen, after first opening the record query or the e-coin charge
 * when one of those buttons was pressed.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.StringUtils;

/**
 * The end of a pay: paid (with the e-coins spent and left, after an e-coin pay), or not paid yet.
 */
public class PayFinishActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are the view types read by initArguments. Success picks the success title and tip,
     * failed picks the fail title, and any other value, pending included, gets the pay-centre
     * title.
     */
    public static final int TYPE_PAY_SUCCESS = 0;
    public static final int TYPE_PAY_FAILED = 1;
    public static final int TYPE_PAY_PENDING = 2;

    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_BALANCE = "balance";
    private ImageView backIcon;
    private TextView titleView;
    private String amount;
    private int viewType;
    private ImageView closeIcon;
    private LinearLayout balanceLayout;
    private String amountText;
    private String balance;
    private String titleText;
    private String tipText;
    private Button queryButton;
    private Button chargeButton;
    private TextView amountView;
    private TextView balanceView;
    private TextView serviceText;
    private TextView tipView;
    private LinearLayout serviceLayout;

    private void initArguments(Bundle savedInstanceState) {
        // Saved state wins over the intent because onSaveInstanceState writes the same three keys.
        // With neither, an empty bundle leaves the type at pending and the amount and balance
        // null.
        Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }
        viewType = args.getInt(KEY_VIEW_TYPE, TYPE_PAY_PENDING);
        amount = args.getString(KEY_AMOUNT);
        balance = args.getString(KEY_BALANCE);
        // With no amount, as after launch, the amount line is left blank instead of formatting an
        // empty value.
        amountText = StringUtils.isEmpty(amount) ? "" : getFormattedString("cw_epay_pay_amount", amount);
        titleText = getString(viewType == TYPE_PAY_SUCCESS ? "cw_pay_success"
                : viewType == TYPE_PAY_FAILED ? "cw_pay_fail" : "cw_pay_center");
        tipText = getString(viewType == TYPE_PAY_SUCCESS ? "cw_order_finish" : "cw_pay_finish_tip");
    }

    private void initViews() {
        backIcon = findViewByResName("cw_title_bar_left_btn");
        titleView = findViewByResName("cw_title_bar_title_tv");
        closeIcon = findViewByResName("cw_title_bar_right_btn");
        tipView = findViewByResName("cw_pay_finish_tip_tv");
        serviceLayout = findViewByResName("cw_pay_finish_call_service_bg");
        serviceText = findViewByResName("cw_pay_finish_service_tv");
        balanceLayout = findViewByResName("cw_pay_finish_ecoin_bg");
        amountView = findViewByResName("cw_pay_finish_amount_tv");
        balanceView = findViewByResName("cw_pay_finish_balance_tv");
        queryButton = findViewByResName("cw_pay_finish_query_btn");
        chargeButton = findViewByResName("cw_pay_finish_charge_btn");
        // Only the close icon stays in the title bar; the back icon gets no listener.
        hideView(backIcon);
        closeIcon.setImageResource(getDrawableId("cw_notice_close_btn"));
    }

    private void initListeners() {
        closeIcon.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
    }

    private void initFinishState() {
        titleView.setText(titleText);
        tipView.setText(tipText);
        // The e-coins spent and left show after an e-coin pay; the service line when not paid.
        ResUtils.setViewVisible(balanceLayout, !StringUtils.isEmpty(amount));
        amountView.setText(amountText);
        // A null balance is formatted as an empty string, so the balance line never shows the word
        // null.
        balanceView.setText(getFormattedString("cw_epay_pay_balance", balance == null ? "" : balance));
        ResUtils.setViewVisible(serviceLayout, viewType != TYPE_PAY_SUCCESS);
        serviceText.setText(getString("cw_contact_custom_service"));
    }

    /**
     * Only a success flag is passed here. Amount and balance travel only through
     * launchWithMessage.
     */
    public static void launch(Context context, boolean isSuccess) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        // Example: launch(ctx, false) opens the pending view with no amount, so the e-coin lines
        // stay hidden and the customer-service line shows. launch(ctx, true) hides both.
        intent.putExtra(KEY_VIEW_TYPE, isSuccess ? TYPE_PAY_SUCCESS : TYPE_PAY_PENDING);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void exit() {
        finish();
    }

    /**
     * An e-coin pay that went through: amount is the e-coins spent, balance the e-coins left.
     */
    public static void launchWithMessage(Context context, String amount, String balance) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra(KEY_VIEW_TYPE, TYPE_PAY_SUCCESS);
        intent.putExtra(KEY_AMOUNT, amount);
        intent.putExtra(KEY_BALANCE, balance);
        start(context, intent);
    }

    @Override
    public void onClick(View v) {
        // The close icon matches neither branch and only exits. The query and charge buttons open
        // their own screen first, and then this one finishes too.
        if (v == queryButton) {
            QueryPayActivity.start(this);
        } else if (v == chargeButton) {
            EcoinChargeActivity.launch(this);
        }
        exit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId("cw_activity_pay_finish"));
        initArguments(savedInstanceState);
        initViews();
        initListeners();
        initFinishState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the three launch values so that initArguments rebuilds the same view after a
        // restart.
        outState.putInt(KEY_VIEW_TYPE, viewType);
        outState.putString(KEY_AMOUNT, amount);
        outState.putString(KEY_BALANCE, balance);
        super.onSaveInstanceState(outState);
    }
}
