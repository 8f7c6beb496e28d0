package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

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

    // Bodies below are dispatched to the packed native library.
    @Override
    protected void notifyError(int errorCode, String message){
		// Replaces the inherited error report for every UserApi subclass.
		JniLib1578971071.cV( this, errorCode, message, 886);
	}


	@Override
	protected BaseParser<UserData> createParser(){
		return (BaseParser<UserData>) JniLib1578971071.cL( this, 887);
	}

	protected boolean isAutoLogin(){
		return JniLib1578971071.cZ( this, 888);
	}

	@Override
	protected void handleResponse(UserData result) {
        JniLib1578971071.cV( this, result, 889);
	}

	
}
