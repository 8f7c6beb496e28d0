package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.PayRecordDataParser;

/**
 * Request wrapper that yields AuthData. Only the tag and parser are set here; response handling is
 * inherited from BaseApi.
 */
public class PayRecordApi extends BaseApi<AuthData>{

	private final static String TAG = LogUtils.getTagName("PayRecordApi");

	public PayRecordApi(Context context, int actionId, ResultCallback<AuthData> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}
	@Override
	protected BaseParser<AuthData> createParser(){
		return new PayRecordDataParser(context, protocol, new PayRecordApi$1(this));
	}
	
}
