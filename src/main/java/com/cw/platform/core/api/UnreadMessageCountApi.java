package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

/**
 * Request wrapper whose result is a boxed Integer, which can carry null where a plain int could
 * not.
 */
public class UnreadMessageCountApi extends BaseApi<Integer>{
	private final static String TAG = LogUtils.getTagName("UnreadMessageCountApiHe");
	public UnreadMessageCountApi(Context context, int actionId, ResultCallback<Integer> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	// Body is dispatched to the packed native library.
	protected void onUnreadCountLoaded(Integer data){
		JniLib1578971071.cV(this, data, 919);
	}

	@Override
	protected void handleResponse(Integer result) {
		// Every count passes through onUnreadCountLoaded, so overriding that hook sees each one.
		onUnreadCountLoaded(result);
	}

	@Override
	protected BaseParser<Integer> createParser(){
		return (BaseParser<Integer>) JniLib1578971071.cL( this, 920);
	}
	
}
