package com.cw.platform.core.fragment;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;

public class FragmentSwitcher {
    /**
     * The log tag differs from the class name, so search the logs under CwFragmentManager.
     */
    private static final String TAG = LogUtils.getTagName("CwFragmentManager");
    private BaseFragment currentFragment;
    private Activity activity;

    /**
     * Keeps a strong reference to the activity, so the switcher should not outlive it.
     */
    public FragmentSwitcher(Activity activity) {
        this.activity = activity;
    }

    public void showFragment(BaseFragment target, int containerId, String tag,
                             boolean addToBackStack, boolean animated) {
        JniLib1578971071.cV(this, target, containerId, tag, addToBackStack, animated, 2151);
    }
}
