/*
 * Shows the platform forum as a web page. createFragment ignores the tag and builds a
 * CommonWebFragment for the address that getPageUrl gives for the forum page name. The title bar
 * shows the forum title and its left button acts as back. There are no extras to read, and loading
 * is left to the page.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.CommonWebFragment;

public class ForumActivity extends BaseFragmentActivity {
	/**
	 * The name of the forum page on the platform server.
	 */
	private static final String PAGE_FORUM = "forum";

	@Override
	protected void initData(Bundle savedInstanceState) {
		return;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, ForumActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		// The address is built each time a fragment is made, using this screen as context.
		return CommonWebFragment.newInstance(CommonWebFragment.getPageUrl(this, PAGE_FORUM));
	}

	@Override
	protected void initViews() {
		TextView titleView = findViewByResName(ResourceIds.ViewIds.cwTitleBarTitleTv);
		titleView.setText(getString(ResourceIds.StringIds.cwCenterForum));
		findViewByResName(ResourceIds.ViewIds.cwTitleBarLeftBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goes through onBackPressed, so the title button and the device back key behave
				// alike.
				onBackPressed();
			}
		});
	}

	/**
	 * The page loads its own address.
	 */
	@Override
	protected void loadData() {
	}

	@Override
	protected String getDefaultFragmentTag() {
		return CommonWebFragment.PAGE_NAME;
	}

	@Override
	protected String getContainerResName() {
		return ResourceIds.ViewIds.cwForumContainer;
	}

	@Override
	protected String getLayoutResName() {
		return ResourceIds.LayoutIds.cwActivityForum;
	}
}
