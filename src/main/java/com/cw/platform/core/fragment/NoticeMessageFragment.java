/*
 * Shows a platform message in the inherited web page: newInstance puts the URL into the fragment
 * arguments, and initViews binds the back, close and tips buttons from this page's own layout
 * names, which the getters below also supply for the web view, progress bar and layout.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.data.ResourceIds;

/**
 * A message from the platform: back goes back in the page; the tips button ("got it") and close
 * leave it.
 */
public class NoticeMessageFragment extends BaseWebFragment {
    public static final String PAGE_NAME = "NoticeMessageFragment";

    public static NoticeMessageFragment newInstance(String url) {
        NoticeMessageFragment fragment = new NoticeMessageFragment();
        // Arguments survive the fragment being recreated by the system, so the URL is kept with
        // them rather than in a field.
        fragment.setArguments(urlArgs(url));
        return fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        backButton = bindButton(view, ResourceIds.ViewIds.cwNoticeMessageBackBtn);
        bindButton(view, ResourceIds.ViewIds.cwNoticeMessageCloseBtn);
        bindButton(view, ResourceIds.ViewIds.cwNoticeMessageTipsBtn);
    }

    @Override
    protected String getWebViewResName() {
        return ResourceIds.ViewIds.cwNoticeMessageWebview;
    }

    @Override
    protected String getProgressResName() {
        return ResourceIds.ViewIds.cwNoticeMessageProgressBar;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentNoticeMessage;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
