package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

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
	// Parser is created by the packed native library.
	@Override
	protected BaseParser<AuthData> createParser(){
		return (BaseParser<AuthData>) JniLib1578971071.cL( this, 907);
	}
	
}
