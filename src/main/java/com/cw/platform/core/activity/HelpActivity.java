package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

public class HelpActivity extends BaseFragmentActivity {

	/**
	 * initData does nothing here. This screen reads no arguments, and start takes only a context.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {
		return;
	}

	public static void start(Context context) {
		JniLib1578971071.cV(context, 642);
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		// The result is cast to BaseFragment. Any other non-null type throws ClassCastException.
		return (BaseFragment) JniLib1578971071.cL(this, tag, 636);
	}

	@Override
	protected void initViews() {
		JniLib1578971071.cV(this, 637);
	}

	@Override
	protected void loadData() {
		JniLib1578971071.cV(this, 638);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1578971071.cL(this, 639);
	}

	@Override
	protected String getContainerResName() {
		return (String) JniLib1578971071.cL(this, 640);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1578971071.cL(this, 641);
	}

}
