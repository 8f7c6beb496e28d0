/*
 * Shows a notice in the inherited web page with only back and close buttons; the resource-name
 * getters point the base class at this page's layout, web view and progress bar, and newInstance
 * carries the URL in the arguments.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.data.ResourceIds;

/**
 * A notice page: back goes back in the page, close leaves the notice.
 */
public class NoticeNormalFragment extends BaseWebFragment {
    public static final String PAGE_NAME = "NoticeNormalFragment";

    public static NoticeNormalFragment newInstance(String url) {
        NoticeNormalFragment fragment = new NoticeNormalFragment();
        fragment.setArguments(urlArgs(url));
        return fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Only the back button is stored, in the inherited field, so the base click handling can
        // tell it apart; close is bound without a field of its own.
        backButton = bindButton(view, ResourceIds.ViewIds.cwNoticeNormalBackBtn);
        bindButton(view, ResourceIds.ViewIds.cwNoticeNormalCloseBtn);
    }

    @Override
    protected String getWebViewResName() {
        return ResourceIds.ViewIds.cwNoticeNormalWebview;
    }

    @Override
    protected String getProgressResName() {
        return ResourceIds.ViewIds.cwNoticeNormalProgressBar;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentNoticeNormal;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
