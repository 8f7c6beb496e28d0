package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * Shown by the record screens when the tab has no record.
 */
public class QueryNoRecordFragment extends BaseFragment {
    public static final String PAGE_NAME = "QueryNoRecordFragment";

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_no_record";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
