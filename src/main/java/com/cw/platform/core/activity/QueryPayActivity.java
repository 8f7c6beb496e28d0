/*
 * Loads the user's charge and consumption records and shows one tab of them. loadData calls
 * loadRecords, which shows a loading state and sends the request. The callback's answer reaches
 * handleAuthData, which stores both lists and shows the selected tab again. chargeSelected picks
 * the list, and showFragment swaps the record page for the no-record page when that list is null
 * or empty, so any request to show the record page before the answer arrives gets the no-record
 * page. Only the tab choice survives a restart; the lists are asked for again.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.QueryNoRecordFragment;
import com.cw.platform.core.fragment.QueryRecordFragment;

import java.util.List;

/**
 * Pay records from the server, in two tabs: charges and consumption.
 */
public class QueryPayActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    private static final String KEY_SELECTED = "selected";
    private static final String KEY_CHARGE_RECORDS = "chargeRecords";
    private static final String KEY_CONSUME_RECORDS = "consumeRecords";

    private ImageView backIcon;
    private TextView titleView;
    private ImageView closeIcon;

    private Button chargeTabButton;
    private Button consumeTabButton;

    /**
     * Both lists stay null until the first answer arrives, and the getters return these same
     * fields.
     */
    private List<PayRecord> chargeRecords;
    private List<PayRecord> consumeRecords;

    private boolean chargeSelected;

    private String shownPageTag;

    /**
     * Static bridge that lets code outside this class body reach the private loadRecords().
     */
    static void loadRecords(QueryPayActivity activity) {
        activity.loadRecords();
    }

    /**
     * Static bridge from the request callback to the private handleAuthData.
     */
    static void handleAuthData(QueryPayActivity activity, AuthData authData) {
        activity.handleAuthData(authData);
    }

    public List<PayRecord> getChargeRecords() {
        return chargeRecords;
    }

    public List<PayRecord> getConsumeRecords() {
        return consumeRecords;
    }

    /**
     * Whether the charge tab is the one shown (the consumption tab otherwise).
     */
    public boolean isChargeSelected() {
        return chargeSelected;
    }

    /**
     * The flag is set before showFragment because showFragment reads it to pick the list. The
     * record page is always the one requested, and showFragment may replace it.
     */
    private void updateTab(TextView tab, boolean isCharge) {
        chargeSelected = isCharge;
        tab.setSelected(true);
        (isCharge ? consumeTabButton : chargeTabButton).setSelected(false);
        showFragment(getFragment(QueryRecordFragment.PAGE_NAME), false, false);
    }

    private void handleAuthData(AuthData authData) {
        dismissLoading();
        // Both lists are replaced together, so after a retry both tabs reflect the newest answer.
        chargeRecords = authData.getRechargeRecords();
        consumeRecords = authData.getConsumeRecords();
        // Re-shows the tab already chosen, whether restored or the default, now that its list is
        // known.
        updateTab(chargeSelected ? chargeTabButton : consumeTabButton, chargeSelected);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, QueryPayActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void loadRecords() {
        showLoading();
        // A new callback holding this activity is made for each request, so the answer and both
        // dialog buttons act on this screen.
        PlatformApi.queryPayRecords(this, PayManager.onUiThread(new QueryPayActivity$1(this)));
    }

    private void exit() {
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The records are asked again after a restart; only the tab is kept.
        chargeSelected = savedInstanceState == null || savedInstanceState.getBoolean(KEY_SELECTED, true);
    }

    /**
     * addToBackStack and animated are forwarded exactly as received.
     * A tab without records shows the no-record page instead of the list.
     */
    @Override
    public void showFragment(BaseFragment fragment, boolean addToBackStack,
            boolean animated) {
        // Example: the consumption tab is chosen and consumeRecords is empty, so a
        // QueryRecordFragment argument is swapped for the no-record page. Any other fragment
        // passes through unchanged.
        List<PayRecord> records = chargeSelected ? chargeRecords : consumeRecords;
        BaseFragment target = fragment instanceof QueryRecordFragment && (records == null || records.isEmpty())
                ? getFragment(QueryNoRecordFragment.PAGE_NAME) : fragment;
        shownPageTag = target.getFragmentTag();
        super.showFragment(target, addToBackStack, animated);
        // The refresh is skipped while the target's view does not exist yet.
        if (target.getView() != null) {
            target.refreshView();
        }
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        if (QueryRecordFragment.PAGE_NAME.equals(tag)) {
            return new QueryRecordFragment();
        }
        // Any other tag yields null.
        return QueryNoRecordFragment.PAGE_NAME.equals(tag) ? new QueryNoRecordFragment() : null;
    }

    @Override
    protected void initViews() {
        backIcon = findViewByResName("cw_title_bar_left_btn");
        titleView = findViewByResName("cw_title_bar_title_tv");
        closeIcon = findViewByResName("cw_title_bar_right_btn");
        chargeTabButton = findViewByResName("cw_query_charge_btn");
        consumeTabButton = findViewByResName("cw_query_consume_btn");
        titleView.setText(getString("cw_center_account_query_records"));
        closeIcon.setImageResource(getDrawableId("cw_notice_close_btn"));
        // Relies on initData having already set chargeSelected, so a restarted screen marks the
        // tab it had before.
        chargeTabButton.setSelected(chargeSelected);
        consumeTabButton.setSelected(!chargeSelected);
        backIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        chargeTabButton.setOnClickListener(this);
        consumeTabButton.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Every start asks the server; no records are read back from saved state.
        loadRecords();
    }

    @Override
    protected String getDefaultFragmentTag() {
        return QueryRecordFragment.PAGE_NAME;
    }

    @Override
    protected String getContainerResName() {
        return "cw_query_pay_container";
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_query_pay";
    }

    /**
     * super.onBackPressed() is not called here: back leaves the records.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onClick(View v) {
        // The tab buttons switch the shown list without sending a new request; the back and close
        // icons both exit.
        if (v == chargeTabButton) {
            updateTab(chargeTabButton, true);
        } else if (v == consumeTabButton) {
            updateTab(consumeTabButton, false);
        } else if (v == backIcon || v == closeIcon) {
            exit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SELECTED, chargeSelected);
        super.onSaveInstanceState(outState);
    }
}
