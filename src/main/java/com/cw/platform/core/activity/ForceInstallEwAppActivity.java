package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Both back press and resume are overridden without a direct super call, so default back handling
 * runs only if the forwarded call invokes it.
 */
public class ForceInstallEwAppActivity extends BaseActivity implements
		View.OnClickListener {
	private Button installButton;

	public static void start(Context context) {
		JniLib1578971071.cV(context, 627);
	}

	private void initViews() {
		JniLib1578971071.cV(this, 628);
	}

	@Override
	public void onBackPressed() {
		JniLib1578971071.cV(this, 623);
	}

	@Override
	public void onClick(View v) {
		JniLib1578971071.cV(this, v, 624);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1578971071.cV(this, savedInstanceState, 625);
	}

	@Override
	protected void onResume() {
		JniLib1578971071.cV(this, 626);
	}
}
