/*
 * Lists the pay records of the tab currently chosen on the host QueryPayActivity: loadData and any
 * later refreshView build a new PayRecordAdapter from the host's charge or consume list, so a tab
 * switch only needs refreshView.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.adapter.PayRecordAdapter;

/**
 * The pay records of QueryPayActivity's tab shown: charges or consumption.
 */
public class QueryRecordFragment extends BaseFragment {
    public static final String PAGE_NAME = "QueryRecordFragment";
    private ListView recordList;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        recordList = ResUtils.findViewByResName(view, "cw_query_record_lv");
    }

    @Override
    protected void loadData(Bundle data) {
        refreshView();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_record";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void refreshView() {
        // The host must be a QueryPayActivity; the cast fails otherwise. A fresh adapter replaces
        // the old one each time.
        QueryPayActivity activity = (QueryPayActivity) hostActivity;
        recordList.setAdapter(new PayRecordAdapter(hostActivity,
                activity.isChargeSelected() ? activity.getChargeRecords() : activity.getConsumeRecords()));
    }
}
