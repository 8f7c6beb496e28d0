package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

/**
 * Results here are RealNameData, and both the parser and the hook below use that type.
 */
public class VoucherBalanceApi extends BaseApi<RealNameData> {
	private final static String TAG = LogUtils.getTagName("VoucherBalanceApi");

	public VoucherBalanceApi(Context context, int actionId, ResultCallback<RealNameData> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	// Body is dispatched to the packed native library.
	protected void onRealNameData(RealNameData data) {
		JniLib1578971071.cV(this, data, 925);
	}

	@Override
	protected void handleResponse(RealNameData result) {
		// Every parsed result is forwarded to onRealNameData, so overriding that hook sees each
		// one.
		onRealNameData(result);
	}

	@Override
	protected BaseParser<RealNameData> createParser() {
		return (BaseParser<RealNameData>) JniLib1578971071.cL( this, 926);
	}

}
