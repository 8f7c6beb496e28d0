/*
 * Shows a pre-download notice in the inherited web page and adds a refresh button to the base back
 * and close ones; onClick handles refresh itself and passes every other click to the base class.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.data.ResourceIds;

/**
 * A pre-download notice page: back goes back in the page, refresh loads it again, close leaves.
 */
public class NoticePredownloadFragment extends BaseWebFragment {
    public static final String PAGE_NAME = "NoticePredownloadFragment";
    /**
     * Kept so onClick can match a click to it by identity.
     */
    private View refreshButton;

    public static NoticePredownloadFragment newInstance(String url) {
        NoticePredownloadFragment fragment = new NoticePredownloadFragment();
        fragment.setArguments(urlArgs(url));
        return fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The base set-up runs first, then the buttons are bound by this page's own view names.
        super.initViews(view, savedInstanceState);
        backButton = bindButton(view, ResourceIds.ViewIds.cwNoticePredownloadBackBtn);
        refreshButton = bindButton(view, ResourceIds.ViewIds.cwNoticePredownloadRefreshBtn);
        bindButton(view, ResourceIds.ViewIds.cwNoticePredownloadCloseBtn);
    }

    @Override
    protected String getWebViewResName() {
        return ResourceIds.ViewIds.cwNoticePredownloadWebview;
    }

    @Override
    protected String getProgressResName() {
        return ResourceIds.ViewIds.cwNoticePredownloadProgressBar;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentNoticePredownload;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        // Refresh reloads the current page of the web view; back and close fall through to the
        // base handling.
        if (v == refreshButton) {
            webView.reload();
        } else {
            super.onClick(v);
        }
    }
}
