/*
 * Runs the shared setup for screens that show one fragment at a time in a container view. onCreate
 * sets the layout, then calls initData, initViews, initFragments and loadData in that order, so
 * views exist before the first fragment is shown. getFragment looks fragments up by tag and caches
 * them, reusing a fragment the fragment manager already holds before asking the subclass to create
 * one. showFragment hands the switch to a FragmentSwitcher but does nothing between
 * onSaveInstanceState and onResume. The current fragment's tag is saved, so a recreated activity
 * shows the same page.
 */
package com.cw.platform.core.activity;

import android.os.Bundle;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.FragmentHost;
import com.cw.platform.core.fragment.FragmentNavigator;
import com.cw.platform.core.fragment.FragmentSwitcher;

import java.util.LinkedHashMap;

public abstract class BaseFragmentActivity extends BaseActivity implements FragmentHost, FragmentNavigator {
    private static final String TAG = LogUtils.getTagName("BaseFragmentActivity");

    /**
     * Bundle key under which the current fragment's tag survives recreation; initFragments reads
     * it back.
     */
    private static final String KEY_CURRENT_FRAGMENT = "current_fragment";
    /**
     * Keyed by fragment tag and created on first use in getFragment, so it can be filled before
     * initFragments runs.
     */
    protected LinkedHashMap<String, BaseFragment> fragmentCache;  // fragment缓存
    protected BaseFragment currentFragment;  // 当前显示的fragment
    protected FragmentSwitcher fragmentSwitcher;
    /**
     * True from onSaveInstanceState until onResume; while it is set, showFragment skips the
     * switch, so no fragment change is attempted after the state has been saved.
     */
    private boolean stateSaved;  // activity是否保存了状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载内容布局
        setContentView(getLayoutId(getLayoutResName()));
        // 初始化传入数据
        initData(savedInstanceState);
        // 初始化View
        initViews();
        // 初始化Fragment
        initFragments(savedInstanceState);
        // 加载数据
        loadData();
    }

    /**
     * 初始化Fragment
     */
    protected void initFragments(Bundle savedInstanceState) {
        // The switcher is created here, so any showFragment call made before initFragments has
        // none to use.
        fragmentSwitcher = new FragmentSwitcher(this);
        BaseFragment targetFragment = null;
        if (savedInstanceState != null) {
            // activity因内存不足重新创建时savedInstanceState不为空
            currentFragment = (BaseFragment) getFragmentManager().findFragmentByTag(
                    savedInstanceState.getString(KEY_CURRENT_FRAGMENT));
            // 如果找不到，取默认的Fragment
            targetFragment = currentFragment == null ? getFragment(getDefaultFragmentTag()) : currentFragment;
        } else {
            targetFragment = getFragment(getDefaultFragmentTag());
        }
        // An empty default tag makes getFragment return null, so nothing is shown. The first
        // fragment is not put on the back stack, so back from it leaves the activity.
        if (targetFragment != null) {
            // 显示Fragment
            showFragment(targetFragment, false, true);
        }
    }

    /**
     * 获取Fragment
     * 
     * @param key Fragment标记
     */
    @Override
    public BaseFragment getFragment(String key) {
        // A null or empty key returns null and leaves the cache as it is.
        if (fragmentCache == null) {
            fragmentCache = new LinkedHashMap<String, BaseFragment>();
        }
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        // Example: the first call with a tag finds no entry, so a fragment the manager restored
        // under that tag is used, or else createFragment builds one; later calls return that same
        // instance from the cache.
        if (fragmentCache.get(key) == null) {
            BaseFragment fragment = (BaseFragment) getFragmentManager().findFragmentByTag(key);
            fragmentCache.put(key, fragment == null ? createFragment(key) : fragment);
            LogUtils.logDebug(TAG, "getFragment: " + fragmentCache);
        }
        return fragmentCache.get(key);
    }

    @Override
    public void setCurrentFragment(BaseFragment fragment) {
        currentFragment = fragment;
    }

    /**
     * 显示任意Fragment
     * 
     * @param fragment       要显示的Fragment
     * @param addToBackStack 是否加入返回栈
     * @param animated       是否使用切换动画
     */
    @Override
    public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean animated) {
        // The container id is looked up by resource name on every call, and the fragment's own tag
        // names the transaction.
        if (!stateSaved) {
            fragmentSwitcher.showFragment(fragment, getIdOf(getContainerResName()), fragment.getFragmentTag(),
                    addToBackStack, animated);
        }
    }

    /**
     * 创建Fragment
     * 
     * @param tag Fragment标记
     */
    protected abstract BaseFragment createFragment(String tag);

    /**
     * 获取默认Fragment的标记
     */
    protected abstract String getDefaultFragmentTag();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 初始化View
     */
    protected abstract void initViews();

    /**
     * 初始化Activity传入数据
     * 
     * @param savedInstanceState
     */
    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public void onBackPressed() {
        // The visible fragment handles back first, for example to step back within its own pages;
        // only when it can't does the activity's back handling run.
        if (currentFragment.canGoBack()) {
            currentFragment.goBack();
        } else {
            callSuperBackPressed();
        }
    }

    /**
     * 调用父类方法返回
     */
    protected void callSuperBackPressed() {
        // Kept apart from onBackPressed so subclasses that override back can still reach the
        // platform behaviour.
        super.onBackPressed();
    }

    protected abstract String getContainerResName();
    protected abstract String getLayoutResName();

    /**
     * 是否显示退出按钮，默认不显示
     */
    protected boolean showExitButton() {
        return false;
    }

    /**
     * 保存fragment信息
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A tag is saved only when a fragment is current; without one, initFragments falls back to
        // the default tag after recreation.
        if (currentFragment != null) {
            outState.putString(KEY_CURRENT_FRAGMENT, currentFragment.getFragmentTag());
        }
        // From here until onResume, showFragment does nothing.
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared after super.onResume, so fragment switches requested from this point on take
        // effect.
        stateSaved = false;
    }
}
