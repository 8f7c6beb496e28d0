package com.cw.platform.core.fragment;

/**
 * An activity that can bring one of its BaseFragments to the front.
 */
public interface FragmentNavigator {

    /**
     * 显示Fragment
     *
     * @param fragment       要显示的Fragment
     * @param addToBackStack 是否加入返回栈
     * @param animated       是否使用切换动画
     */
    void showFragment(BaseFragment fragment, boolean addToBackStack, boolean animated);
}
