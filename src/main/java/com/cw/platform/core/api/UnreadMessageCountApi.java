package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.UnreadMessageCountParser;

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

	// The count is kept (none counts as 0), then reported.
	protected void onUnreadCountLoaded(Integer data){
		DataCenter.getInstance().getConfig(context).setUnreadCount(data == null ? 0 : data);
		onSuccess(data);
	}

	@Override
	protected void handleResponse(Integer result) {
		// Every count passes through onUnreadCountLoaded, so overriding that hook sees each one.
		onUnreadCountLoaded(result);
	}

	@Override
	protected BaseParser<Integer> createParser(){
		return new UnreadMessageCountParser(context, protocol, new UnreadMessageCountApi$1(this));
	}
	
}
