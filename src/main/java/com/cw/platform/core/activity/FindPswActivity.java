/*
 * Hosts the login password recovery pages, choosing among three fragments by tag and starting on
 * the main page. It takes no extras, so initData does nothing. loadData has DataCenter initialise
 * itself with this screen.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.FindPswChangeFragment;
import com.cw.platform.core.fragment.FindPswMainFragment;
import com.cw.platform.core.fragment.FindPswOtherFragment;

public class FindPswActivity extends BaseFragmentActivity {

	@Override
	protected void initData(Bundle savedInstanceState) {
		return;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, FindPswActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		// Tags are each page's PAGE_NAME, so moving between pages must use those names.
		if (FindPswChangeFragment.PAGE_NAME.equals(tag)) {
			return new FindPswChangeFragment();
		}
		if (FindPswOtherFragment.PAGE_NAME.equals(tag)) {
			return new FindPswOtherFragment();
		}
		// Any tag other than the three known page names gives null.
		return FindPswMainFragment.PAGE_NAME.equals(tag) ? new FindPswMainFragment() : null;
	}

	@Override
	protected void initViews() {
		// The page stays until the user finishes or leaves it with back.
		setFinishOnTouchOutside(false);
	}

	@Override
	protected void loadData() {
		// In a restarted process the SDK's settings come back from storage before any request.
		DataCenter.getInstance().init(this);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return FindPswMainFragment.PAGE_NAME;
	}

	@Override
	protected String getContainerResName() {
		return ResourceIds.ViewIds.cwFindPswContainer;
	}

	@Override
	protected String getLayoutResName() {
		return ResourceIds.LayoutIds.cwActivityFindPsw;
	}

}
