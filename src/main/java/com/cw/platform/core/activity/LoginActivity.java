package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.LoginByAccountFragment;
import com.cw.platform.core.fragment.LoginByPhoneFragment;
import com.cw.platform.core.util.ActivityUtil;

import java.util.List;

public class LoginActivity extends BaseFragmentActivity {

	/**
	 * initData does nothing here. This screen reads no arguments, and start takes only a context.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {
		return;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Every way of logging in ends here: the account is kept for the account list and auto-login,
	 * SdkCore tells the game, and the SDK's pages close.
	 */
	public static void loginSucceeded(Activity activity) {
		AccountState account = UserApi.getAccountState();
		if (account != null) {
			// A login without a password (phone, token) keeps the one saved before.
			for (AccountState saved : DataCenter.getInstance().getAccounts(activity)) {
				if (StringUtils.isEmpty(account.getPassword()) && saved.getUserName().equals(account.getUserName())) {
					account.setPassword(saved.getPassword());
				}
			}
			DataCenter.getInstance().saveAccount(activity, account, true);
		}
		SdkCore.getInstance().handleSdkEvent(activity, SdkCore.EVENT_LOGIN_SUCCESS);
		DataCenter.getInstance().finishActivities();
	}

	@Override
	protected BaseFragment createFragment(String tag) {
		if (LoginByPhoneFragment.PAGE_NAME.equals(tag)) {
			return new LoginByPhoneFragment();
		}
		return LoginByAccountFragment.PAGE_NAME.equals(tag) ? new LoginByAccountFragment() : null;
	}

	@Override
	protected void initViews() {
		// The page stays until the user logs in or leaves it with back.
		setFinishOnTouchOutside(false);
	}

	@Override
	protected void loadData() {
		// In a restarted process the SDK's settings are loaded first, on the loading page.
		if (!ActivityUtil.isReady(this)) {
			LoadingActivity.start(this);
			finish();
			return;
		}
		// The latest saved session logs in by itself; the auto-login page lets the user switch.
		List<AccountState> saved = DataCenter.getInstance().getAccounts(this);
		if (!saved.isEmpty() && !StringUtils.isEmpty(saved.get(0).getLoginToken())) {
			AutoLoginActivity.start(this, saved.get(0).getUserName(), saved.get(0).getLoginToken(),
					AutoLoginActivity.TYPE_TOKEN);
			finish();
		}
	}

	@Override
	protected void callSuperBackPressed() {
		// Back on the first page leaves without logging in: the game is told.
		if (getFragmentManager().getBackStackEntryCount() == 0) {
			SdkCore.getInstance().handleSdkEvent(this, SdkCore.EVENT_LOGIN_CANCEL);
		}
		super.callSuperBackPressed();
	}

	@Override
	protected String getDefaultFragmentTag() {
		return LoginByAccountFragment.PAGE_NAME;
	}

	@Override
	protected String getContainerResName() {
		return ResourceIds.ViewIds.cwLoginContainer;
	}

	@Override
	protected String getLayoutResName() {
		return ResourceIds.LayoutIds.cwActivityLogin;
	}
}
