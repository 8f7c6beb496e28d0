/*
 * Collects a name and an id number for real-name verification and submits them through UserApi.
 * Submit stays disabled until both fields hold non-blank text. While a request runs, skip and
 * submit are off, and VerifyIdActivity$1 either completes the check or turns them back on. Leaving
 * goes through exit, which resumes or drops the pending check in VerifyManager and, for a screen
 * opened from the reward flow, claims or cancels the reward. Whether skipping is allowed and where
 * the screen came from are kept across recreation.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.auth.RewardManager;
import com.cw.platform.core.auth.VerifyManager;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.view.SDKDialog;

/**
 * 实名认证
 */
public class VerifyIdActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	/**
	 * The same keys are written by start and onSaveInstanceState and read by initData.
	 */
	public static final String FROM_WHERE_KEY = "from_where";

	public static final String CAN_SKIP_KEY = "can_skip";

	/**
	 * 来源
	 */
	private int fromWhere;

	/**
	 * 能跳过
	 */
	private boolean canSkip;

	/**
	 * 按钮
	 */
	private LinearLayout mainLayout;

	/**
	 * 提交
	 */
	private Button submitButton;

	/**
	 * 跳过
	 */
	private View skipView;

	/**
	 * 姓名
	 */
	private EditText nameEdit;

	/**
	 * 身份证号
	 */
	private EditText idEdit;

	/**
	 * Static bridge that lets VerifyIdActivity$1 call the private setActionsEnabled.
	 */
	static void setActionsEnabled(VerifyIdActivity activity, boolean isEnabled) {
		activity.setActionsEnabled(isEnabled);
	}

	/**
	 * Lets VerifyIdActivity$1 close the screen once the id is accepted.
	 */
	static void exit(VerifyIdActivity activity) {
		activity.exit();
	}

	/**
	 * A fromWhere of 1 ties the screen to the verify reward, as exit shows; canSkip shows the skip
	 * control and lets back offer to skip.
	 */
	public static void start(Context context, int fromWhere, boolean canSkip) {
		Intent intent = new Intent(context, VerifyIdActivity.class);
		intent.putExtra(FROM_WHERE_KEY, fromWhere);
		intent.putExtra(CAN_SKIP_KEY, canSkip);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}


	private void initData(Bundle savedInstanceState) {
		// Saved state wins over launch extras; with neither, fromWhere is 0 and skipping is off.
		Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (args != null) {
			fromWhere = args.getInt(FROM_WHERE_KEY, 0);
			canSkip = args.getBoolean(CAN_SKIP_KEY, false);
		}
	}

	private void initViews() {
		mainLayout = findViewByResName(ResourceIds.ViewIds.cwVerifyIdMainBg);
		skipView = findViewByResName(ResourceIds.ViewIds.cwVerifyIdCloseBtn);
		nameEdit = findViewByResName(ResourceIds.ViewIds.cwVerifyIdNameEt);
		idEdit = findViewByResName(ResourceIds.ViewIds.cwVerifyIdEt);
		submitButton = findViewByResName(ResourceIds.ViewIds.cwVerifyIdSubmitBtn);
	}

	private void setupListeners() {
		nameEdit.addTextChangedListener(this);
		idEdit.addTextChangedListener(this);
		submitButton.setOnClickListener(this);
		skipView.setOnClickListener(this);
	}

	private void loadData() {
		skipView.setVisibility(canSkip ? View.VISIBLE : View.GONE);
		// Submit starts in the state the fields allow, checked silently so no tip shows on open.
		setButtonEnabled(submitButton, checkCanSubmit(true));
	}

	// =========================================== 业务方法 ===============================================

	private void showSkipDialog() {
		// Confirming skip closes through exit; the cancel button gets no listener.
		SDKDialog.showConfirm(this, null, getString("cw_verify_id_tip"),
				getString("cw_skip"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exit();
					}
				}, getString(ResourceIds.StringIds.cwCancel), null);
	}

	private void submitId() {
		// Not silent here, so the first empty field shows its tip and nothing is sent.
		if (!checkCanSubmit(false)) {
			return;
		}
		hideKeyboard();
		// Controls stay disabled until VerifyIdActivity$1 reports. Only an error turns them back
		// on, as success closes the screen.
		setActionsEnabled(false);
		// Both values are sent trimmed, the same way checkCanSubmit tests them.
		UserApi.submitRealName(this, getText(nameEdit).trim(), getText(idEdit).trim(), new VerifyIdActivity$1(this));
	}

	/**
	 * Closes the screen. The action that waited for the check goes on once the id is verified or
	 * the check may be skipped; otherwise VerifyManager drops it.
	 */
	private void exit() {
		UserData user = DataCenter.getInstance().getUserData(this);
		if (canSkip || (user != null && user.isVerified())) {
			// Opened for the verify reward (RewardManager's 1): it is claimed once verified, and
			// fails when skipped.
			if (fromWhere == 1 && user != null && user.isVerified()) {
				RewardManager.getInstance().submitFetch();
			} else if (fromWhere == 1) {
				RewardManager.getInstance().cancel(false);
			}
			VerifyManager.getInstance().checkVerify(this);
		} else {
			VerifyManager.getInstance().reset();
		}
		finish();
	}

	// =========================================== 辅助方法 ===============================================

	private boolean checkCanSubmit(boolean isSilence) {
		// With isSilence nothing is shown; otherwise the first empty field gets a tip.
		if (StringUtils.isEmpty(getText(nameEdit).trim())) {
			if (!isSilence) {
				showTip(nameEdit, getString(ResourceIds.StringIds.cwInputErrorNameEmpty));
			}
			return false;
		}
		// Whitespace-only input fails like empty input because both fields are trimmed first, so
		// an id of two spaces is rejected with the id tip.
		if (StringUtils.isEmpty(getText(idEdit).trim())) {
			if (!isSilence) {
				showTip(idEdit, getString(ResourceIds.StringIds.cwInputErrorIdEmpty));
			}
			return false;
		}
		return true;
	}

	private void setActionsEnabled(boolean isEnabled) {
		// Skip and submit are toggled together, so nothing can be skipped or sent again while a
		// request is pending.
		skipView.setEnabled(isEnabled);
		submitButton.setEnabled(isEnabled);
		setButtonEnabled(submitButton, isEnabled);
	}

	// =========================================== 生命周期方法 ===============================================

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after){
		// Any edit hides the tip that a failed submit showed.
		dismissTip();
	}
	@Override
	public void afterTextChanged(Editable s){
	}
	/**
	 * Back offers the skip where skipping is allowed; otherwise the id must be given.
	 */
	@Override
	public void onBackPressed(){
		if (canSkip) {
			showSkipDialog();
		} else {
			// Without skip, back keeps the screen and only repeats the verify tip.
			showToast(getString("cw_verify_id_tip"));
		}
	}
	@Override
	public void onClick(View view){
		if (view == submitButton) {
			submitId();
		} else if (view == skipView) {
			showSkipDialog();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout is set before initViews looks up its views, and initData runs before
		// loadData, which reads canSkip.
		setContentView(getLayoutId(ResourceIds.LayoutIds.cwActivityVerifyId));
		initData(savedInstanceState);
		initViews();
		setupListeners();
		loadData();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState){
		outState.putInt(FROM_WHERE_KEY, fromWhere);
		outState.putBoolean(CAN_SKIP_KEY, canSkip);
		super.onSaveInstanceState(outState);
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count){
		// Each edit re-checks both fields silently and enables submit only when both are
		// non-blank.
		setButtonEnabled(submitButton, checkCanSubmit(true));
	}
}
