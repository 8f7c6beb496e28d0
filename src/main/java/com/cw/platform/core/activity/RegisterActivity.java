package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

// Method bodies run in native code through JniLib1578971071, selected by the trailing index.
public class RegisterActivity extends BaseFragmentActivity {

    /**
     * Empty: no intent extras or saved state are read here. After recreation, only what the base
     * class restores comes back.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Static entry point that takes only a context. No account data is passed in.
     */
    public static void start(Context context) {
        JniLib1578971071.cV(context, 729);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean isAdd, boolean isAnim) {
        JniLib1578971071.cV(this, fragment, isAdd, isAnim, 722);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1578971071.cL(this, tag, 723);
    }

    @Override
    protected void initViews() {
        JniLib1578971071.cV(this, 724);
    }

    @Override
    protected void loadData() {
        JniLib1578971071.cV(this, 725);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1578971071.cL(this, 726);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1578971071.cL(this, 727);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 728);
    }

}
