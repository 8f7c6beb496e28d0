package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * Activity that hosts a fragment for a titled URL. The key constants are public, so other code may
 * depend on these strings; keep them stable.
 */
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
        JniLib1578971071.cV(context, title, url, showExit, 580);
    }
    
    /**
     * Unlike start, this takes no showExit flag. Both take a context, a title and a URL.
     */
    public static void startWithUrl(Context context, String title, String url)
    {
        JniLib1578971071.cV(context, title, url, 581);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        JniLib1578971071.cV(this, savedInstanceState, 571);
    }
    
    @Override
    protected BaseFragment createFragment(String tag)
    {
        // The returned object is cast to BaseFragment. Any other non-null type throws
        // ClassCastException.
        return (BaseFragment) JniLib1578971071.cL(this, tag, 572);
    }
    
    @Override
    protected void initViews()
    {
        JniLib1578971071.cV(this, 573);
    }
    
    @Override
    protected void loadData()
    {
        JniLib1578971071.cV(this, 574);
    }
    
    @Override
    protected boolean showExitButton()
    {
        // Whether the exit button shows comes from the forwarded call, not directly from the
        // showExit field here.
        return JniLib1578971071.cZ(this, 575);
    }
    
    @Override
    protected String getDefaultFragmentTag()
    {
        return (String) JniLib1578971071.cL(this, 576);
    }
    
    @Override
    protected String getContainerResName()
    {
        return (String) JniLib1578971071.cL(this, 577);
    }
    
    @Override
    protected String getLayoutResName()
    {
        return (String) JniLib1578971071.cL(this, 578);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        JniLib1578971071.cV(this, outState, 579);
    }
}
