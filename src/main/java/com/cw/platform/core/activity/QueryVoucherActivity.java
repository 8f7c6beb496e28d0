/*
 * Loads the user's vouchers and shows one of two lists on a single record page. loadData calls
 * loadVouchers, which shows a loading state and sends the request. The answer reaches
 * handleVoucherList, which stores the usable and the unusable lists and re-selects the current
 * tab. Both tabs ask for the same VoucherRecordFragment, and myVoucherSelected decides which list
 * applies; showFragment puts the no-record page in its place when that list is null or empty. Only
 * the tab choice survives a restart.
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
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.QueryNoRecordFragment;
import com.cw.platform.core.fragment.VoucherRecordFragment;

import java.util.List;

/**
 * The user's vouchers from the server, in two tabs: usable ones and used or expired ones.
 */
public class QueryVoucherActivity extends BaseFragmentActivity implements View.OnClickListener {
	
	private static final String KEY_SELECTED = "selected";
	private static final String KEY_MY_VOUCHER_LIST = "MyVoucherList";
	private static final String KEY_VOUCHER_RECORDS = "VoucherRecords";

    private ImageView backIcon;
    private TextView titleView;
    private ImageView closeIcon;

    /**
     * This field sits alongside shownPageTag: true while the tab of usable vouchers is shown.
     */
    private boolean myVoucherSelected;

    private String shownPageTag;

    private Button myVoucherButton;
    private Button voucherRecordButton;

    /**
     * Both lists stay null until the first answer arrives, and getMyVouchers and getVoucherRecords
     * return these fields as they are.
     */
    private List<Voucher> myVouchers;
    private List<Voucher> voucherRecords;

    /**
     * Static bridge that lets code outside this class body reach the private loadVouchers().
     */
    static void loadVouchers(QueryVoucherActivity activity) {
        activity.loadVouchers();
    }

    /**
     * Static bridge from the request callback to the private handleVoucherList.
     */
    static void handleVoucherList(QueryVoucherActivity activity, VoucherList vouchers) {
        activity.handleVoucherList(vouchers);
    }

    public List<Voucher> getMyVouchers() {
        return myVouchers;
    }

    public List<Voucher> getVoucherRecords() {
        return voucherRecords;
    }

    /**
     * Whether the tab of usable vouchers is the one shown (the records otherwise).
     */
    public boolean isMyVoucherSelected() {
        return myVoucherSelected;
    }

    private void handleVoucherList(VoucherList vouchers) {
        dismissLoading();
        // Available vouchers feed the first tab and unavailable ones the second.
        myVouchers = vouchers.getAvailableList();
        voucherRecords = vouchers.getUnavailableList();
        // Exactly one of these two calls gets true, so the page is shown once and both buttons get
        // their selected state.
        updateMyVoucherTab(myVoucherSelected);
        updateRecordTab(!myVoucherSelected);
    }
    
    public static void start(Context context) {
        Intent intent = new Intent(context, QueryVoucherActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void loadVouchers() {
        showLoading();
        // A new callback holding this activity is made for each request, so its answer and its
        // dialog buttons act on this screen.
        PlatformApi.queryVoucherList(this, PayManager.onUiThread(new QueryVoucherActivity$1(this)));
    }
    
    private void exit() {
        finish();
    }

    /**
     * A false argument only clears this button. True also sets the flag before showFragment, which
     * reads it to choose the list.
     */
    private void updateMyVoucherTab(boolean selected) {
        myVoucherButton.setSelected(selected);
        if (selected) {
            myVoucherSelected = true;
            showFragment(getFragment(VoucherRecordFragment.PAGE_NAME), false, false);
        }
    }

    /**
     * Mirror of updateMyVoucherTab for the second tab: true clears the flag so that the unusable
     * list applies.
     */
    private void updateRecordTab(boolean selected) {
        voucherRecordButton.setSelected(selected);
        if (selected) {
            myVoucherSelected = false;
            showFragment(getFragment(VoucherRecordFragment.PAGE_NAME), false, false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The vouchers are asked again after a restart; only the tab is kept.
        myVoucherSelected = savedInstanceState == null || savedInstanceState.getBoolean(KEY_SELECTED, true);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean animated) {
        // A tab without vouchers shows the no-record page instead of the list.
        List<Voucher> vouchers = myVoucherSelected ? myVouchers : voucherRecords;
        // Example: the records tab is chosen and voucherRecords is null, so a
        // VoucherRecordFragment argument becomes the no-record page. Any other fragment passes
        // through as given.
        BaseFragment target = fragment instanceof VoucherRecordFragment && (vouchers == null || vouchers.isEmpty())
                ? getFragment(QueryNoRecordFragment.PAGE_NAME) : fragment;
        shownPageTag = target.getFragmentTag();
        super.showFragment(target, addToBackStack, animated);
        // No refresh happens while the target's view does not exist yet.
        if (target.getView() != null) {
            target.refreshView();
        }
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        if (VoucherRecordFragment.PAGE_NAME.equals(tag)) {
            return new VoucherRecordFragment();
        }
        // Any other tag yields null.
        return QueryNoRecordFragment.PAGE_NAME.equals(tag) ? new QueryNoRecordFragment() : null;
    }

    @Override
    protected void initViews() {
        backIcon = findViewByResName("cw_title_bar_left_btn");
        titleView = findViewByResName("cw_title_bar_title_tv");
        closeIcon = findViewByResName("cw_title_bar_right_btn");
        myVoucherButton = findViewByResName("cw_query_my_voucher_btn");
        voucherRecordButton = findViewByResName("cw_query_voucher_record_btn");
        titleView.setText(getString("cw_voucher"));
        closeIcon.setImageResource(getDrawableId("cw_notice_close_btn"));
        // Reads the flag that initData set, so a restarted screen marks the tab it had before.
        myVoucherButton.setSelected(myVoucherSelected);
        voucherRecordButton.setSelected(!myVoucherSelected);
        backIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        myVoucherButton.setOnClickListener(this);
        voucherRecordButton.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Every start asks the server again.
        loadVouchers();
    }
    
    @Override
    protected String getDefaultFragmentTag() {
        return VoucherRecordFragment.PAGE_NAME;
    }

    @Override
    protected String getContainerResName() {
        return "cw_query_voucher_container";
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_query_voucher";
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen directly; super.onBackPressed is not called.
        exit();
    }

    @Override
    public void onClick(View v) {
        if (v == myVoucherButton) {
            // The other tab is cleared first, and then the chosen one sets the flag and shows the
            // page, so each click shows the page once.
            updateRecordTab(false);
            updateMyVoucherTab(true);
        } else if (v == voucherRecordButton) {
            updateMyVoucherTab(false);
            updateRecordTab(true);
        } else if (v == backIcon || v == closeIcon) {
            exit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SELECTED, myVoucherSelected);
        super.onSaveInstanceState(outState);
    }

}
