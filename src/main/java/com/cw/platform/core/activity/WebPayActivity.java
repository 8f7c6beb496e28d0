package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 网页支付
 */
public class WebPayActivity extends BaseFragmentActivity {

	/**
	 * Type codes run 0 to 2 and are stored in the type field.
	 */
	public static final int TYPE_WEB = 0;

	public static final int TYPE_ECOIN = 1;

	public static final int TYPE_OTHER = 2;

	public static final String TITLE_KEY = "title";
	public static final String URL_KEY = "url";

	public static final String PARAM_KEY = "param";
	/**
	 * TYPE_KEY is private while the other keys are public.
	 */
	private static final String TYPE_KEY = "type";
	public static final String METHOD_KEY = "method";
	public static final String ON_RESULT_KEY = "onResult";
	public static final String ORDER_KEY = "order";
	public static final String ECOIN_CHARGE_KEY = "ecoin_charge";

	/**
	 * 类型
	 */
	protected int type;

	/**
	 * 订单号
	 */
	protected String orderId;

	/**
	 * 标题
	 */
	protected String title;
	protected String url;

	/**
	 * 参数
	 */
	protected String param;
	protected String method;
	protected String onResult;

	protected boolean ecoinCharge;


	/**
	 * Order is orderId, title, url, param, then onResult before method. That differs from the
	 * field order, so callers must follow this signature.
	 */
	public static void start(Context context, int type,
							   String orderId, String title, String url, String param, String onResult, String method, boolean ecoinCharge) {
		JniLib1578971071.cV(context, type,orderId,title,url,param,onResult,method,ecoinCharge,844);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1578971071.cV(this,savedInstanceState,834);
	}

	@Override
	protected BaseFragment createFragment(String name) {
		return (BaseFragment)JniLib1578971071.cL(this,name,835);
	}

	@Override
	protected void initViews() {
		JniLib1578971071.cV(this,836);
	}

	@Override
	protected void loadData() {
		JniLib1578971071.cV(this,837);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String)JniLib1578971071.cL(this,838);
	}

	@Override
	protected String getContainerResName() {
		return (String)JniLib1578971071.cL(this,839);
	}

	@Override
	protected String getLayoutResName() {
		return (String)JniLib1578971071.cL(this,840);
	}

	protected String getStringAt(int index) {
		// The cast assumes a String or null comes back. Any other type throws ClassCastException.
		return (String)JniLib1578971071.cL(this,index,841);
	}

	protected BaseFragment getFragmentAt(int position) {
		// The cast assumes a BaseFragment or null comes back for the position.
		return (BaseFragment)JniLib1578971071.cL(this,position,842);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState){
		JniLib1578971071.cV(this,outState,843);
	}
}
