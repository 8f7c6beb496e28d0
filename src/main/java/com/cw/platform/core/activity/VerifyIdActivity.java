package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1578971071;

/**
 * 实名认证
 */
public class VerifyIdActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	/**
	 * Public so callers outside this class can use the same key strings.
	 */
	public static final String FROM_WHERE_KEY = "from_where";

	/**
	 * CAN_SKIP_KEY and FROM_WHERE_KEY must stay distinct.
	 */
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
	private LinearLayout buttonLayout;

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
	 * Static bridge that lets VerifyIdActivity$1 call the private setSkipEnabled.
	 */
	static void access$1900(VerifyIdActivity activity, boolean isEnabled) {
		activity.setSkipEnabled(isEnabled);
	}

	/**
	 * fromWhere is an int source code, and canSkip decides whether skipping is offered.
	 */
	public static void start(Context context, int fromWhere, boolean canSkip) {
		JniLib1578971071.cV(context, fromWhere, canSkip, 824);
	}


	private void initData(Bundle savedInstanceState) {
		JniLib1578971071.cV(this,savedInstanceState,825);
	}

	private void initViews() {
		JniLib1578971071.cV(this,826);
	}

	private void setupListeners() {
		JniLib1578971071.cV(this,827);
	}

	private void loadData() {
		JniLib1578971071.cV(this,828);
	}

	// =========================================== 业务方法 ===============================================

	private void showSkipDialog() {
		JniLib1578971071.cV(this,829);
	}

	private void submitId() {
		JniLib1578971071.cV(this,830);
	}

	private void exit() {
		JniLib1578971071.cV(this,831);
	}

	// =========================================== 辅助方法 ===============================================

	private boolean checkCanSubmit(boolean isSilence) {
		// isSilence is passed through. The result is the boolean that cZ returns.
		return JniLib1578971071.cZ(this,isSilence,832);
	}

	private void setSkipEnabled(boolean isEnabled) {
		JniLib1578971071.cV(this,isEnabled,833);
	}

	// =========================================== 生命周期方法 ===============================================

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after){
		JniLib1578971071.cV(this,s,start,count,after,818);
	}
	/**
	 * Left empty on purpose. TextWatcher requires it, but this activity does no work after an
	 * edit.
	 */
	@Override
	public void afterTextChanged(Editable s){
	}
	@Override
	public void onBackPressed(){
		JniLib1578971071.cV(this,819);
	}
	@Override
	public void onClick(View view){
		JniLib1578971071.cV(this,view,820);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		JniLib1578971071.cV(this,savedInstanceState,821);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState){
		JniLib1578971071.cV(this,outState,822);
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count){
		JniLib1578971071.cV(this,s,start,before,count,823);
	}
}
