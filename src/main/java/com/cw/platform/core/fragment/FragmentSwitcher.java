package com.cw.platform.core.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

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
        FragmentManager manager = activity.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (animated) {
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        }
        // The fragment shown before is hidden, not removed, so it keeps its state. After a back
        // stack pop the remembered one may be gone; then the one in the container is hidden.
        Fragment shown = currentFragment;
        if (shown == null || !shown.isAdded()) {
            shown = manager.findFragmentById(containerId);
        }
        if (shown != null && shown != target && !shown.isHidden()) {
            transaction.hide(shown);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
        // Run now, so a second switch right after this one sees the target as added.
        manager.executePendingTransactions();
        currentFragment = target;
        LogUtils.logDebug(TAG, "showFragment: %s", tag);
    }
}
