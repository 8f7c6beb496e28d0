package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.UserData;

public class TouristApi extends UserApi{
	private final static String TAG = LogUtils.getTagName("TouristApi");

	/**
	 * The caller decides autoLogin here; all other behaviour comes from UserApi.
	 */
	public TouristApi(Context context, int actionId, boolean autoLogin, ResultCallback<UserData> listener) {
		super(context, actionId, autoLogin, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}
}
