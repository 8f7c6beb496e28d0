package com.cw.platform.core.fragment;

import com.cw.platform.core.data.ResourceIds;

/**
 * A plain web page filling its screen (help, forum, any titled page); the screen around it holds
 * the title bar.
 */
public class CommonWebFragment extends BaseWebFragment {
    public static final String PAGE_NAME = "CommonWebFragment";

    public static CommonWebFragment newInstance(String url) {
        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(urlArgs(url));
        return fragment;
    }

    @Override
    protected String getWebViewResName() {
        return ResourceIds.ViewIds.cwWebWebview;
    }

    @Override
    protected String getProgressResName() {
        return ResourceIds.ViewIds.cwWebProgressBar;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentCommonWebview;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
