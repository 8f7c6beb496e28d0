/*
 * Shows one web page in a CommonWebFragment under a title bar that carries the given title. start
 * packs the title, address and exit flag into extras. initData reads them back, from the saved
 * state first, and onSaveInstanceState writes them under the same keys. The fields feed
 * createFragment, which ignores the tag and always builds the page for url, and initViews, which
 * shows the right-hand exit button only when showExit is true. startWithUrl is start with the exit
 * button hidden.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.CommonWebFragment;

public class CommonWebActivity extends BaseFragmentActivity
{
    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    public static final String SHOW_EXIT_KEY = "show_exit";
    protected String title;
    protected String url;
    protected boolean showExit;
    
    public static void start(Context context, String title, String url, boolean showExit)
    {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(SHOW_EXIT_KEY, showExit);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    public static void startWithUrl(Context context, String title, String url)
    {
        start(context, title, url, false);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // With no bundle the fields stay null and false, so the title is empty and no exit button
        // shows.
        if (args != null) {
            title = args.getString(TITLE_KEY);
            url = args.getString(URL_KEY);
            showExit = args.getBoolean(SHOW_EXIT_KEY, false);
        }
    }
    
    @Override
    protected BaseFragment createFragment(String tag)
    {
        // Every tag gives the same page, so a restored fragment and the default one both load url.
        return CommonWebFragment.newInstance(url);
    }
    
    @Override
    protected void initViews()
    {
        TextView titleView = findViewByResName(ResourceIds.ViewIds.cwTitleBarTitleTv);
        titleView.setText(title);
        findViewByResName(ResourceIds.ViewIds.cwTitleBarLeftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button goes through onBackPressed, while the exit button below finishes
                // the screen outright.
                onBackPressed();
            }
        });
        View exitButton = findViewByResName(ResourceIds.ViewIds.cwTitleBarRightBtn);
        exitButton.setVisibility(showExitButton() ? View.VISIBLE : View.GONE);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
    /**
     * The page loads its own address.
     */
    @Override
    protected void loadData()
    {
    }
    
    @Override
    protected boolean showExitButton()
    {
        return showExit;
    }
    
    @Override
    protected String getDefaultFragmentTag()
    {
        return CommonWebFragment.PAGE_NAME;
    }
    
    @Override
    protected String getContainerResName()
    {
        return ResourceIds.ViewIds.cwCommonWebContainer;
    }
    
    @Override
    protected String getLayoutResName()
    {
        return ResourceIds.LayoutIds.cwActivityCommonWeb;
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        outState.putString(TITLE_KEY, title);
        outState.putString(URL_KEY, url);
        outState.putBoolean(SHOW_EXIT_KEY, showExit);
        super.onSaveInstanceState(outState);
    }
}
