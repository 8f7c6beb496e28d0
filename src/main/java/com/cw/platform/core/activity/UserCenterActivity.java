/*
 * Hosts the user center: a bottom NavigationBar of four tabs (account, messages, gifts, help),
 * each tied to one fragment tag, with the chosen page shown in a single container. Tab index and
 * page tag are kept in step both ways: onTabSelected maps index to tag, and showFragment maps the
 * shown fragment's tag back to currentTab and selectedTab. While ActivityUtil reports the bottom
 * bar hidden, the bar is gone and every page request yields the account page. On each resume the
 * unread count is fetched and drives the message tab's red point.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.MessageManager;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.CenterWebFragment;
import com.cw.platform.core.fragment.UserCenterFragment;
import com.cw.platform.core.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户中心
 */
public class UserCenterActivity extends BaseFragmentActivity implements NavigationBar.OnTabSelectedListener {
	/**
	 * Starting tab index, read from the launch extras and also used to save currentTab across
	 * recreation.
	 */
	private static final String ENTRANCE_KEY = "entrance";

	/**
	 * 来自浮点
	 */
	private static final String FROM_FLOAT_KEY = "from_float";

	/**
	 * Tab indexes double as NavigationBar positions and run 0 to 3 without gaps, which the loop in
	 * showFragment relies on.
	 */
	public static final int TAB_INFO = 0;

	public static final int TAB_MESSAGE = 1;

	public static final int TAB_GIFT = 2;

	public static final int TAB_HELP = 3;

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

	static int getSelectedTab(UserCenterActivity activity) {
		return activity.selectedTab;
	}

	/**
	 * Shows the bar only when ActivityUtil says it should; rechecked on setup and on every resume.
	 */
	private void refreshLoginState() {
		setBottomVisible(ActivityUtil.isBottomBarVisible(this));
	}

	/**
	 * 创建标签
	 */
	private NavigationBar.TabMeta createTab(int position, String title, String normalIcon, String selectedIcon, String normalTextColor, String selectedTextColor) {
		// ResUtils turns the resource names into ids, and the position is the tab index.
		return new NavigationBar.TabMeta(position, ResUtils.getResStringId(this, title),
				ResUtils.getResDrawableId(this, normalIcon), ResUtils.getResDrawableId(this, selectedIcon),
				ResUtils.getResColorId(this, normalTextColor), ResUtils.getResColorId(this, selectedTextColor));
	}

	/**
	 * Opens at the account tab, not marked as coming from the float.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, UserCenterActivity.class);
		intent.putExtra(ENTRANCE_KEY, TAB_INFO);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private void selectTab(String tag) {
		BaseFragment fragment = getFragment(tag);
		if (fragment != null) {
			showFragment(fragment, false, false);
		}
	}

	private List<NavigationBar.TabMeta> getTabs() {
		List<NavigationBar.TabMeta> tabs = new ArrayList<NavigationBar.TabMeta>();
		tabs.add(createTab(TAB_INFO, ResourceIds.StringIds.cwCenterAccount, ResourceIds.DrawableIds.cwCenterItemAccountUnselected,
				ResourceIds.DrawableIds.cwCenterItemAccountSelected, ResourceIds.ColorIds.cwGrayA6a5aa, ResourceIds.ColorIds.cwYellow));
		tabs.add(createTab(TAB_MESSAGE, ResourceIds.StringIds.cwCenterMessage, ResourceIds.DrawableIds.cwCenterItemMsgUnselected,
				ResourceIds.DrawableIds.cwCenterItemMsgSelected, ResourceIds.ColorIds.cwGrayA6a5aa, ResourceIds.ColorIds.cwYellow));
		tabs.add(createTab(TAB_GIFT, ResourceIds.StringIds.cwCenterGift, ResourceIds.DrawableIds.cwCenterItemGiftUnselected,
				ResourceIds.DrawableIds.cwCenterItemGiftSelected, ResourceIds.ColorIds.cwGrayA6a5aa, ResourceIds.ColorIds.cwYellow));
		tabs.add(createTab(TAB_HELP, ResourceIds.StringIds.cwCenterHelp, ResourceIds.DrawableIds.cwCenterItemHelpUnselected,
				ResourceIds.DrawableIds.cwCenterItemHelpSelected, ResourceIds.ColorIds.cwGrayA6a5aa, ResourceIds.ColorIds.cwYellow));
		return tabs;
	}

	/**
	 * Marks the current tab and asks the server how many messages are unread; UserCenterActivity$1
	 * shows the answer on the message tab.
	 */
	private void refreshTabs() {
		navigationBar.setTabSelected(currentTab);
		if (ActivityUtil.isBottomBarVisible(this)) {
			MessageManager.getUnreadCount(this, new UserCenterActivity$1(this));
		}
	}

	/**
	 * The tag of the page each tab shows: the account page, then the message, gift and help web
	 * pages.
	 */
	private static String getTabTag(int tab) {
		switch (tab) {
			case TAB_MESSAGE:
				return CenterWebFragment.PAGE_MESSAGE;
			case TAB_GIFT:
				return CenterWebFragment.PAGE_GIFT;
			case TAB_HELP:
				return CenterWebFragment.PAGE_HELP;
			default:
				return UserCenterFragment.PAGE_NAME;
		}
	}

	/**
	 * Shows or hides the red point of the message tab.
	 */
	void showUnreadCount(boolean visible) {
		NavigationBar.Tab tab = navigationBar.getTab(TAB_MESSAGE);
		if (tab != null) {
			tab.setRedPointVisible(visible);
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// A saved Bundle wins over the launch extras; with neither, selectedTab stays 0, the
		// account tab.
		Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (args != null) {
			selectedTab = args.getInt(ENTRANCE_KEY, TAB_INFO);
			fromFloat = args.getBoolean(FROM_FLOAT_KEY, false);
		}
		currentTab = selectedTab;
	}

	@Override
	public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean animated){
		// Tabs replace each other in place, so no tab page goes on the back stack.
		super.showFragment(fragment, false, animated);
		// Maps the shown page back to its tab. A fragment whose tag belongs to no tab leaves
		// currentTab and selectedTab as they were.
		for (int tab = TAB_INFO; tab <= TAB_HELP; tab++) {
			if (getTabTag(tab).equals(fragment.getFragmentTag())) {
				currentTab = tab;
				selectedTab = tab;
			}
		}
		navigationBar.setTabSelected(currentTab);
	}

	@Override
	public BaseFragment getFragment(String name) {
		// Only the account page is offered while nobody is logged in.
		if (!ActivityUtil.isBottomBarVisible(this)) {
			return super.getFragment(UserCenterFragment.PAGE_NAME);
		}
		return super.getFragment(name);
	}

	@Override
	protected BaseFragment createFragment(String name) {
		// Any name other than the account page builds a web page for that name.
		if (UserCenterFragment.PAGE_NAME.equals(name)) {
			return new UserCenterFragment();
		}
		return CenterWebFragment.newInstance(name);
	}

	@Override
	protected void initViews() {
		navigationBar = findViewByResName(ResourceIds.ViewIds.cwNavigationBar);
		navigationBar.setTabs(getTabs(), 0, this);
		refreshLoginState();
	}

	@Override
	protected void loadData() {
		refreshTabs();
	}

	@Override
	protected String getDefaultFragmentTag() {
		// The first page is the entrance tab's, so 2 gives the gift page. An unknown index such as
		// 7 gives the account page through getTabTag's default.
		return getTabTag(selectedTab);
	}

	@Override
	protected String getContainerResName() {
		return ResourceIds.ViewIds.cwCenterContainer;
	}

	@Override
	protected String getLayoutResName() {
		return ResourceIds.LayoutIds.cwActivityCenter;
	}

	public static void start(Context context, int index) {
		Intent intent = new Intent(context, UserCenterActivity.class);
		intent.putExtra(ENTRANCE_KEY, index);
		// Unlike start(Context), this entry marks the screen as opened from the float and may open
		// at any tab index.
		intent.putExtra(FROM_FLOAT_KEY, true);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public void onTabSelected(int position) {
		// selectedTab is written first, then showFragment rewrites it from the page's tag. The two
		// differ when getFragment falls back to the account page, which makes currentTab 0.
		selectedTab = position;
		selectTab(getTabTag(position));
		if (position == TAB_MESSAGE) {
			// Opening messages hides the red point at once, without waiting for a new count.
			showUnreadCount(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshLoginState();
		// Each resume reselects currentTab and, when the bar is visible, asks for a fresh unread
		// count.
		refreshTabs();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// currentTab is saved under the entrance key, so a recreated screen reopens on the last
		// shown tab.
		outState.putInt(ENTRANCE_KEY, currentTab);
		outState.putBoolean(FROM_FLOAT_KEY, fromFloat);
		super.onSaveInstanceState(outState);
	}

	public void setTabEnabled(boolean isEnabled) {
		// Applies the flag to each direct child view of the bar.
		for (int i = 0; i < navigationBar.getChildCount(); i++) {
			navigationBar.getChildAt(i).setEnabled(isEnabled);
		}
	}

	public void setBottomVisible(boolean isVisible) {
		navigationBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
}
