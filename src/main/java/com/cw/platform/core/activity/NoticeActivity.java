package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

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
	private int mType;
	private  String titleText;

	/**
	 * The default fragment tag is the title text, so it stays null until titleText is assigned.
	 * Fragment lookup then uses whatever title was set.
	 */
	@Override
	protected String getDefaultFragmentTag() {
		return titleText;
	}

	/**
	 * type takes one of the TYPE_ constants. The URL is stored under URL_KEY.
	 */
	public static void start(Context context, int type, String url) {
		JniLib1578971071.cV(context, type, url, 664);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1578971071.cV(this, savedInstanceState, 657);
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		// The result is cast to BaseFragment. Any other non-null type throws ClassCastException.
		return (BaseFragment) JniLib1578971071.cL(this, tag, 658);
	}

	@Override
	protected void initViews() {
		JniLib1578971071.cV(this, 659);
	}

	@Override
	protected void loadData() {
		JniLib1578971071.cV(this, 660);
	}

	@Override
	protected String getContainerResName() {
		return (String) JniLib1578971071.cL(this, 661);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1578971071.cL(this, 662);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1578971071.cV(this, outState, 663);
	}
}
