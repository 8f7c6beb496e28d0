package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.UserData;

public class RegisterUserApi extends UserApi {
	private final static String TAG = LogUtils.getTagName("RegisterApi");
	public RegisterUserApi(Context context, int actionId, ResultCallback<UserData> listener) {
		// Registration always passes autoLogin as false, unlike TouristApi, which takes it from
		// the caller.
		super(context, actionId, false, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}


}
