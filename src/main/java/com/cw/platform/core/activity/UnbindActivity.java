package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

// Method bodies run in native code through JniLib1578971071, selected by the trailing index.
public class UnbindActivity extends BaseFragmentActivity {

    /**
     * Empty: no intent extras or saved state are read here. After recreation, only what the base
     * class restores comes back.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    
    /**
     * Static entry point that takes only a context. No account or binding data is passed in.
     */
    public static void start(Context context) {
        JniLib1578971071.cV(context, 758);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1578971071.cL(this, tag, 752);
    }

    @Override
    protected void initViews() {
        JniLib1578971071.cV(this, 753);
    }

    @Override
    protected void loadData() {
        JniLib1578971071.cV(this, 754);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1578971071.cL(this, 755);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1578971071.cL(this, 756);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 757);
    }

}
