package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * A web tab of the user centre (messages, gifts, help): the platform's page for the logged-in user,
 * under a title bar whose left button goes back in the page and whose right button closes. The
 * arguments name the page; its address is found when the fragment is created.
 */
public class CenterWebFragment extends BaseWebFragment {
    public static final String PAGE_MESSAGE = "message";
    public static final String PAGE_GIFT = "gift";
    public static final String PAGE_HELP = "help";
    private static final String KEY_PAGE = "page";
    private TextView titleView;
    private String page;

    public static CenterWebFragment newInstance(String page) {
        CenterWebFragment fragment = new CenterWebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        page = getArguments().getString(KEY_PAGE);
        url = getPageUrl(hostActivity, page);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        titleView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwCenterTitleBarTitleTv);
        titleView.setText(ResUtils.getResText(hostActivity, getTitleResName()));
        backButton = bindButton(view, ResourceIds.ViewIds.cwCenterTitleBarLeftBtn);
        bindButton(view, ResourceIds.ViewIds.cwCenterTitleBarRightBtn);
    }

    private String getTitleResName() {
        if (PAGE_MESSAGE.equals(page)) {
            return ResourceIds.StringIds.cwCenterMessage;
        }
        return PAGE_GIFT.equals(page) ? ResourceIds.StringIds.cwCenterGift : ResourceIds.StringIds.cwCenterHelp;
    }

    @Override
    protected String getWebViewResName() {
        return ResourceIds.ViewIds.cwCenterWebWebview;
    }

    @Override
    protected String getProgressResName() {
        return ResourceIds.ViewIds.cwCenterWebProgressBar;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentCenterWebview;
    }

    /**
     * The page name, so each tab is its own fragment.
     */
    @Override
    public String getPageName() {
        return getArguments().getString(KEY_PAGE);
    }
}
