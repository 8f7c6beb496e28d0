/*
 * Lists vouchers for QueryVoucherActivity, taking the list from whichever tab the activity has
 * selected.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.adapter.VoucherAdapter;

/**
 * The vouchers of QueryVoucherActivity's tab shown: usable ones, or used and expired ones.
 */
public class VoucherRecordFragment extends BaseFragment {
    public static final String PAGE_NAME = "VoucherRecordFragment";
    private ListView voucherList;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        voucherList = ResUtils.findViewByResName(view, "cw_query_voucher_lv");
    }

    @Override
    protected void loadData(Bundle data) {
        // The first list is drawn the same way a later refresh draws it.
        refreshView();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_voucher";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void refreshView() {
        // The cast means this fragment works only inside QueryVoucherActivity.
        QueryVoucherActivity activity = (QueryVoucherActivity) hostActivity;
        // A new adapter is built on each refresh, so switching tabs and calling refreshView
        // replaces the whole list rather than updating it in place.
        voucherList.setAdapter(new VoucherAdapter(hostActivity,
                activity.isMyVoucherSelected() ? activity.getMyVouchers() : activity.getVoucherRecords()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
