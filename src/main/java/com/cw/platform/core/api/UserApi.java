package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.UserParser;

/**
 * Base for login-style requests. RegisterUserApi and TouristApi differ from it only in their tag
 * and autoLogin flag.
 */
public class UserApi extends BaseApi<UserData> {

	private final static String TAG = LogUtils.getTagName("UserApi");
	/**
	 * Protected, so subclasses can read or change it after construction.
	 */
	protected boolean autoLogin;

	public UserApi(Context context, int actionId, boolean autoLogin, ResultCallback<UserData> listener) {
		super(context, actionId, listener);
		this.autoLogin = autoLogin;
	}

	@Override
	protected String getTag() {
		return TAG;
	}

    @Override
    protected void notifyError(int errorCode, String message){
		// Replaces the inherited error report for every UserApi subclass.
		LogUtils.logDebug(getTag(), "%d failed: %d %s", protocol, errorCode, message);
		// A failed auto-login leaves no one logged in.
		if (isAutoLogin()) {
			DataCenter.getInstance().clearUserData(context);
		}
		super.notifyError(errorCode, message);
	}


	@Override
	protected BaseParser<UserData> createParser(){
		return new UserParser(context, protocol, new UserApi$1(this));
	}

	protected boolean isAutoLogin(){
		return autoLogin;
	}

	@Override
	protected void handleResponse(UserData result) {
        // The user is logged in from here on, then reported.
        DataCenter.getInstance().setUserData(context, result);
        onSuccess(result);
	}

	
}
