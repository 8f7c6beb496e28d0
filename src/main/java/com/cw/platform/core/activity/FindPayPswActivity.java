/*
 * Recovers the pay password in steps, each one a FindPayPswFragment tagged by
 * FindPayPswFragment.getTag(step). fromWhere is taken from start's boolean, kept across
 * recreation, and readable through getFromWhere. loadData first checks that the user has a bound
 * phone; without one, a dialog leads out through FindPayPswActivity$2. Back, the title's back icon
 * and its close icon all go through exit, which asks before leaving: $1 keeps the user here and $2
 * finishes.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.FindPayPswFragment;

public class FindPayPswActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	public static final String FROM_WHERE_KEY = "from_where";
	public static final int FROM_SETTING = 0;
	public static final int FROM_CHARGE = 1;

	private int fromWhere;
	private ImageView backIcon;
	private ImageView closeIcon;
	private TextView titleText;

	static int getFromWhere(FindPayPswActivity activity) {
		return activity.fromWhere;
	}

	/**
	 * Callers pass a boolean here, not the int constants; fromWhere is set from this flag.
	 */
	public static void start(Context context, boolean fromCharge) {
		Intent intent = new Intent(context, FindPayPswActivity.class);
		intent.putExtra(FROM_WHERE_KEY, fromCharge ? FROM_CHARGE : FROM_SETTING);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(FROM_WHERE_KEY, fromWhere);
		super.onSaveInstanceState(outState);
	}

	private void exit() {
		hideKeyboard();
		showConfirmDialog(getString("cw_exit_find_pay_psw"), new FindPayPswActivity$1(this),
				new FindPayPswActivity$2(this));
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		// A missing bundle or a missing key both fall back to FROM_SETTING.
		fromWhere = args == null ? FROM_SETTING : args.getInt(FROM_WHERE_KEY, FROM_SETTING);
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		// Tags are matched against each step from 0 up to STEP_COUNT - 1; an unknown tag gives
		// null.
		for (int step = 0; step < FindPayPswFragment.STEP_COUNT; step++) {
			if (FindPayPswFragment.getTag(step).equals(tag)) {
				return FindPayPswFragment.newInstance(step);
			}
		}
		return null;
	}

	@Override
	protected void initViews() {
		backIcon = findViewByResName("cw_title_bar_left_btn");
		closeIcon = findViewByResName("cw_title_bar_right_btn");
		titleText = findViewByResName("cw_title_bar_title_tv");
		titleText.setText(getString("cw_find_pay_psw_title"));
		// The right title button is turned into a close icon.
		closeIcon.setImageResource(getDrawableId("cw_notice_close_btn"));
		backIcon.setOnClickListener(this);
		closeIcon.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		// The code goes to the phone bound to the account; without one there is no way back.
		UserData user = DataCenter.getInstance().getUserData(this);
		if (user == null || StringUtils.isEmpty(user.getPhone())) {
			// The dialog's listener is $2, which closes the dialog and finishes the screen.
			showDialog(getString("cw_bind_to_enable_pay_psw"), new FindPayPswActivity$2(this));
		}
	}

	@Override
	protected String getDefaultFragmentTag() {
		return FindPayPswFragment.getTag(0);
	}

	@Override
	protected String getContainerResName() {
		return "cw_find_pay_psw_container";
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_find_pay_psw";
	}

	/**
	 * Moves to the page for a step number, e.g. 1 shows the fragment tagged getTag(1).
	 */
	public void selectTab(int position) {
		showFragment(getFragment(FindPayPswFragment.getTag(position)), false, true);
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	@Override
	public void onClick(View v) {
		if (v == backIcon || v == closeIcon) {
			exit();
		}
	}
}
