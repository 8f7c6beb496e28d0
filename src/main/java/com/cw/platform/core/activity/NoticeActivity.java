package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.NoticeMessageFragment;
import com.cw.platform.core.fragment.NoticeNormalFragment;
import com.cw.platform.core.fragment.NoticePredownloadFragment;

public class NoticeActivity extends BaseFragmentActivity {
	public static final String URL_KEY = "url";
	private static final String TYPE_KEY = "type";
	private String url;
	/**
	 * The values for type are TYPE_NOTICE (0), TYPE_NEWS (1) and TYPE_EVENT (2).
	 */
	public static final int TYPE_NOTICE = 0;
	public static final int TYPE_NEWS = 1;
	public static final int TYPE_EVENT = 2;
	private int type;
	private  String pageTag;

	/**
	 * The default fragment tag is pageTag, so it stays null until pageTag is assigned.
	 * Fragment lookup then uses whatever tag was set.
	 */
	@Override
	protected String getDefaultFragmentTag() {
		return pageTag;
	}

	/**
	 * type takes one of the TYPE_ constants. The URL is stored under URL_KEY.
	 */
	public static void start(Context context, int type, String url) {
		Intent intent = new Intent(context, NoticeActivity.class);
		intent.putExtra(TYPE_KEY, type);
		intent.putExtra(URL_KEY, url);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (args != null) {
			type = args.getInt(TYPE_KEY, TYPE_NOTICE);
			url = args.getString(URL_KEY);
		}
		// Each type has its own page, named by that page's tag.
		if (type == TYPE_NEWS) {
			pageTag = NoticePredownloadFragment.PAGE_NAME;
		} else if (type == TYPE_EVENT) {
			pageTag = NoticeMessageFragment.PAGE_NAME;
		} else {
			pageTag = NoticeNormalFragment.PAGE_NAME;
		}
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		if (NoticePredownloadFragment.PAGE_NAME.equals(tag)) {
			return NoticePredownloadFragment.newInstance(url);
		} else if (NoticeMessageFragment.PAGE_NAME.equals(tag)) {
			return NoticeMessageFragment.newInstance(url);
		}
		return NoticeNormalFragment.newInstance(url);
	}

	/**
	 * The notice pages hold their own buttons; the screen is only their container.
	 */
	@Override
	protected void initViews() {
		setFinishOnTouchOutside(false);
	}

	/**
	 * The page loads its own address.
	 */
	@Override
	protected void loadData() {
	}

	@Override
	protected String getContainerResName() {
		return ResourceIds.ViewIds.cwNoticeContainer;
	}

	@Override
	protected String getLayoutResName() {
		return ResourceIds.LayoutIds.cwActivityNotice;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(TYPE_KEY, type);
		outState.putString(URL_KEY, url);
		super.onSaveInstanceState(outState);
	}
}
