package com.cw.platform.core.fragment;

/**
 * An activity that holds BaseFragments: it hands them out by tag and is told which one is shown.
 */
public interface FragmentHost {

    /**
     * The fragment for a tag, created on first use and cached.
     *
     * @param key Fragment标记
     */
    BaseFragment getFragment(String key);

    /**
     * Called by a BaseFragment when it comes to the front.
     */
    void setCurrentFragment(BaseFragment fragment);
}
