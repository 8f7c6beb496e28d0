package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.util.AppUtil;
import com.cw.platform.core.auth.DownloadEwanAppManager;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.data.ResourceIds;

/**
 * The app the server makes a condition of play (DownloadEwanAppManager.getForcedApp), already
 * downloaded: the screen stays until it is installed.
 */
public class ForceInstallEwAppActivity extends BaseActivity implements
		View.OnClickListener {
	private Button installButton;

	public static void start(Context context) {
		Intent intent = new Intent(context, ForceInstallEwAppActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private void initViews() {
		setContentView(getLayoutId(ResourceIds.LayoutIds.cwActivityForceInstallApp));
		installButton = findViewByResName(ResourceIds.ViewIds.cwForceInstallBtn);
		installButton.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// Back does not leave: the app must be installed first.
	}

	@Override
	public void onClick(View v) {
		AppDownloadInfo app = DownloadEwanAppManager.getForcedApp();
		if (v == installButton && app != null) {
			AppUtil.installApk(this, new DownloadInfo(this, app.getUrl()).getFile());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back from the installer: once the app is there, the game goes on.
		AppDownloadInfo app = DownloadEwanAppManager.getForcedApp();
		if (app == null || AppUtil.isPackageInstalled(this, app.getPackageName())) {
			finish();
		}
	}
}
