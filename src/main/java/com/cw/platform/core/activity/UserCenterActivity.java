package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.view.NavigationBar;

import java.util.List;

/**
 * 用户中心
 */
public class UserCenterActivity extends BaseFragmentActivity implements NavigationBar.OnTabSelectedListener {
	/**
	 * Used as a key string. FROM_FLOAT_KEY must stay different from it.
	 */
	private static final String ENTRANCE_KEY = "entrance";

	/**
	 * 来自浮点
	 */
	private static final String FROM_FLOAT_KEY = "from_float";

	/**
	 * Tab positions run 0 to 3 in order. A new tab takes the next free number.
	 */
	public static final int TAB_INFO = 0;

	public static final int TAB_ORDER = 1;

	public static final int TAB_COUPON = 2;

	public static final int TAB_ADDRESS = 3;

	/**
	 * 普通模式
	 */
	public static final int MODE_NORMAL = 0;

	/**
	 * 登录模式
	 */
	public static final int MODE_LOGIN = 1;

	/**
	 * 退出模式
	 */
	public static final int MODE_LOGOUT = 2;

	/**
	 * 导航
	 */
	private NavigationBar navigationBar;

	/**
	 * 当前标签
	 */
	private int currentTab;

	/**
	 * 选择
	 */
	private int selectedTab;

	/**
	 * 来自浮点
	 */
	private boolean fromFloat;

	/**
	 * Static bridge that lets UserCenterActivity$1 read the private selectedTab.
	 */
	static int access$1900(UserCenterActivity activity) {
		return activity.selectedTab;
	}

	/**
	 * Bottom bar visibility follows ActivityUtil.isBottomBarVisible for this activity every time
	 * this runs.
	 */
	private void refreshLoginState() {
		setBottomVisible(ActivityUtil.isBottomBarVisible(this));
	}

	/**
	 * 创建标签
	 */
	private NavigationBar.Tab createTab(int position, String title, String icon, String titleDrawable, String crossId, String extraId) {
		// The cast assumes a NavigationBar.Tab or null comes back. Any other type throws
		// ClassCastException.
		return (NavigationBar.Tab) JniLib1578971071.cL(this, position, title, icon, titleDrawable, crossId, extraId, 810);
	}

	public static void start(Context context) {
		JniLib1578971071.cV(context, 811);
	}

	private void selectTab(String tagId) {
		JniLib1578971071.cV(this, tagId, 812);
	}

	private List<NavigationBar.Tab> getTabs() {
		// Unchecked cast: element types are not verified here, only when an element is read as a
		// Tab.
		return (List<NavigationBar.Tab>)JniLib1578971071.cL(this, 813);
	}

	private void refreshTabs() {
		JniLib1578971071.cV(this, 814);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1578971071.cV(this, savedInstanceState, 796);
	}

	@Override
	public void showFragment(BaseFragment fragment, boolean forward, boolean flag){
		JniLib1578971071.cV(this,fragment,forward,flag,797);
	}

	@Override
	public BaseFragment getFragment(String name) {
		return (BaseFragment)JniLib1578971071.cL(this,name,798);
	}

	@Override
	protected BaseFragment createFragment(String name) {
		return (BaseFragment)JniLib1578971071.cL(this,name,799);
	}

	@Override
	protected void initViews() {
		JniLib1578971071.cV(this, 800);
	}

	@Override
	protected void loadData() {
		JniLib1578971071.cV(this, 801);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String)JniLib1578971071.cL(this,802);
	}

	@Override
	protected String getContainerResName() {
		return (String)JniLib1578971071.cL(this,803);
	}

	@Override
	protected String getLayoutResName() {
		return (String)JniLib1578971071.cL(this,804);
	}

	/**
	 * Overload that also passes a tab index. Start with only a Context passes none.
	 */
	public static void start(Context context, int index) {
		JniLib1578971071.cV(context, index, 815);
	}

	@Override
	public void onTabSelected(int position) {
		JniLib1578971071.cV(this,position,805);
	}

	@Override
	protected void onResume() {
		JniLib1578971071.cV(this, 806);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1578971071.cV(this,outState,807);
	}

	public void setTabEnabled(boolean isEnabled) {
		JniLib1578971071.cV(this,isEnabled,808);
	}

	public void setBottomVisible(boolean isVisible) {
		JniLib1578971071.cV(this,isVisible,809);
	}
}
