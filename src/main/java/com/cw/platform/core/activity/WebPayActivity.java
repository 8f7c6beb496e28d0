/*
 * Shows one web payment page inside a screen with a title bar. The launch data (type, order,
 * title, url, param, method, onResult and the ecoinCharge flag) arrives as extras and is kept
 * across recreation. It is then handed as arguments to the single UnionPayFragment the screen
 * builds. The result is preset to canceled with the order id and ecoinCharge, so leaving early
 * reports no payment to a caller that used PayManager.REQUEST_PAY.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.UnionPayFragment;

import java.util.ArrayList;

/**
 * 网页支付
 */
public class WebPayActivity extends BaseFragmentActivity {

	/**
	 * Page types: here the type only picks the default title, as every type shows the same page.
	 */
	public static final int TYPE_WEB = 0;

	public static final int TYPE_ECOIN = 1;

	public static final int TYPE_OTHER = 2;

	/**
	 * The same key names serve the extras and the saved state, and, apart from title and type, the
	 * fragment's arguments.
	 */
	public static final String TITLE_KEY = "title";
	public static final String URL_KEY = "url";

	public static final String PARAM_KEY = "param";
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
	 * From an activity the page is started for its result (PayManager.REQUEST_PAY).
	 */
	public static void start(Context context, int type,
							   String orderId, String title, String url, String param, String onResult, String method, boolean ecoinCharge) {
		Intent intent = new Intent(context, WebPayActivity.class);
		intent.putExtra(TYPE_KEY, type);
		intent.putExtra(ORDER_KEY, orderId);
		intent.putExtra(TITLE_KEY, title);
		intent.putExtra(URL_KEY, url);
		intent.putExtra(PARAM_KEY, param);
		intent.putExtra(ON_RESULT_KEY, onResult);
		intent.putExtra(METHOD_KEY, method);
		intent.putExtra(ECOIN_CHARGE_KEY, ecoinCharge);
		// Only a caller that is an Activity gets the result back. Otherwise the screen starts in a
		// new task and no result is delivered.
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, PayManager.REQUEST_PAY);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		// A missing Bundle becomes an empty one, so every field falls to its default: TYPE_WEB,
		// null strings and false.
		if (args == null) {
			args = new Bundle();
		}
		type = args.getInt(TYPE_KEY, TYPE_WEB);
		orderId = args.getString(ORDER_KEY);
		title = args.getString(TITLE_KEY);
		url = args.getString(URL_KEY);
		param = args.getString(PARAM_KEY);
		method = args.getString(METHOD_KEY);
		onResult = args.getString(ON_RESULT_KEY);
		ecoinCharge = args.getBoolean(ECOIN_CHARGE_KEY);
		if (StringUtils.isEmpty(title)) {
			// A blank title falls back by type: the ecoin charge title for TYPE_ECOIN and the pay
			// center title for any other type.
			title = getString(type == TYPE_ECOIN ? "cw_ecoin_charge" : "cw_pay_center");
		}
	}

	@Override
	protected BaseFragment createFragment(String name) {
		// Only the payment page is built here; any other name yields null.
		if (!UnionPayFragment.PAGE_NAME.equals(name)) {
			return null;
		}
		// The page gets what it loads and where it ends from the launch arguments.
		BaseFragment fragment = new UnionPayFragment();
		Bundle args = new Bundle();
		args.putString(ORDER_KEY, orderId);
		args.putString(URL_KEY, url);
		args.putString(PARAM_KEY, param);
		args.putString(METHOD_KEY, method);
		args.putString(ON_RESULT_KEY, onResult);
		args.putBoolean(ECOIN_CHARGE_KEY, ecoinCharge);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initViews() {
		// The title bar shows the resolved title; its left button acts as back and its right
		// button is hidden.
		TextView titleView = findViewByResName("cw_title_bar_title_tv");
		titleView.setText(title);
		findViewByResName("cw_title_bar_left_btn").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		hideView(findViewByResName("cw_title_bar_right_btn"));
	}

	@Override
	protected void loadData() {
		// Until the page reaches its result address, leaving it means the payment was not made.
		setResult(RESULT_CANCELED, new Intent().putExtra(ORDER_KEY, orderId)
				.putExtra(ECOIN_CHARGE_KEY, ecoinCharge));
	}

	@Override
	protected String getDefaultFragmentTag() {
		// Every type is a web page that takes the payment.
		return UnionPayFragment.PAGE_NAME;
	}

	@Override
	protected String getContainerResName() {
		return "cw_common_web_container";
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_common_web";
	}

	/**
	 * The tag of the page made at this position, in the order the pages were made.
	 */
	protected String getTagAt(int index) {
		// No cache, a negative index or one past the end gives null, so with two cached pages
		// index 2 gives null.
		if (fragmentCache == null || index < 0 || index >= fragmentCache.size()) {
			return null;
		}
		// The key set is copied into a new list on each call so it can be indexed.
		return new ArrayList<String>(fragmentCache.keySet()).get(index);
	}

	protected BaseFragment getFragmentAt(int position) {
		String tag = getTagAt(position);
		return tag == null ? null : fragmentCache.get(tag);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState){
		// Writes all eight launch values, so initData can rebuild the screen from saved state
		// alone.
		outState.putInt(TYPE_KEY, type);
		outState.putString(ORDER_KEY, orderId);
		outState.putString(TITLE_KEY, title);
		outState.putString(URL_KEY, url);
		outState.putString(PARAM_KEY, param);
		outState.putString(METHOD_KEY, method);
		outState.putString(ON_RESULT_KEY, onResult);
		outState.putBoolean(ECOIN_CHARGE_KEY, ecoinCharge);
		super.onSaveInstanceState(outState);
	}
}
