package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 绑定中心
 */
public class BindCenterActivity extends BaseFragmentActivity {

    /**
     * Static entry point taking only a Context.
     */
    public static void start(Context context) {
        JniLib1578971071.cV(context, 502);
    }

    /**
     * The default fragment tag comes from getBindFragmentTag.
     */
    @Override
    protected String getDefaultFragmentTag() {
        return getBindFragmentTag();
    }

    private String getBindFragmentTag() {
        return (String) JniLib1578971071.cL(this, 503);
    }

    /**
     * This screen has no arguments to read.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 500);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1578971071.cL(this, 499);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1578971071.cL(this, tag, 496);
    }

    @Override
    protected void initViews() {
        JniLib1578971071.cV(this, 497);
    }

    @Override
    protected void loadData() {
        JniLib1578971071.cV(this, 498);
    }

    @Override
    protected void onResume() {
        JniLib1578971071.cV(this, 501);
    }
}
