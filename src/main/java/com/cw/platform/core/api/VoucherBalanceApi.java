package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.VoucherBalanceParser;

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

	// The data is kept for the user centre, then reported.
	protected void onRealNameData(RealNameData data) {
		DataCenter.getInstance().getConfig(context).setRealNameData(data);
		onSuccess(data);
	}

	@Override
	protected void handleResponse(RealNameData result) {
		// Every parsed result is forwarded to onRealNameData, so overriding that hook sees each
		// one.
		onRealNameData(result);
	}

	@Override
	protected BaseParser<RealNameData> createParser() {
		return new VoucherBalanceParser(context, protocol, new VoucherBalanceApi$1(this));
	}

}
