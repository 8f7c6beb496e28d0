package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.PhoneRegisterDataParser;

public class RegisterInfoApi extends BaseApi<AccountInfo>{
	/**
	 * Shares the "RegisterApi" tag with RegisterUserApi, so log lines from both look the same.
	 */
	private final static String TAG = LogUtils.getTagName("RegisterApi");
	public RegisterInfoApi(Context context, int actionId, ResultCallback<AccountInfo> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	
	
	@Override
	protected BaseParser<AccountInfo> createParser(){
		return new PhoneRegisterDataParser(context, protocol, new RegisterInfoApi$1(this));
	}
	
}
