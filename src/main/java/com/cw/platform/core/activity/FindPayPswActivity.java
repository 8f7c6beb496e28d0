package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

public class FindPayPswActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	/**
	 * fromWhere holds FROM_SETTING (0) or FROM_CHARGE (1). Its value is stored under
	 * FROM_WHERE_KEY.
	 */
	public static final String FROM_WHERE_KEY = "from_where";
	public static final int FROM_SETTING = 0;
	public static final int FROM_CHARGE = 1;

	private int fromWhere;
	private ImageView backIcon;
	private ImageView closeIcon;
	private TextView titleText;

	/**
	 * Read-only static access to fromWhere for other classes.
	 */
	static int access$1900(FindPayPswActivity activity) {
		return activity.fromWhere;
	}

	/**
	 * Callers pass a boolean here, not the int constants. Setting fromWhere from this flag happens
	 * in the forwarded call.
	 */
	public static void start(Context context, boolean fromCharge) {
		JniLib1578971071.cV(context, fromCharge, 614);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1578971071.cV(this, outState, 613);
	}

	private void exit() {
		JniLib1578971071.cV(this, 615);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1578971071.cV(this, savedInstanceState, 603);
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1578971071.cL(this, tag, 604);
	}

	@Override
	protected void initViews() {
		JniLib1578971071.cV(this, 605);
	}

	@Override
	protected void loadData() {
		JniLib1578971071.cV(this, 606);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1578971071.cL(this, 607);
	}

	@Override
	protected String getContainerResName() {
		return (String) JniLib1578971071.cL(this, 608);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1578971071.cL(this, 609);
	}

	/**
	 * position selects a tab. Range checks, if any, are not made in this method.
	 */
	public void selectTab(int position) {
		JniLib1578971071.cV(this, position, 610);
	}

	@Override
	public void onBackPressed() {
		JniLib1578971071.cV(this, 611);
	}

	@Override
	public void onClick(View v) {
		JniLib1578971071.cV(this, v, 612);
	}
}
