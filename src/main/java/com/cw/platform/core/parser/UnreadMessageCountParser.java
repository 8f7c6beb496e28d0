package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**  未读消息数量查询*/
public class UnreadMessageCountParser extends BaseParser<Integer> {
	private static final String TAG = LogUtils.getTagName("UnreadMessageCountParse");
	public UnreadMessageCountParser(Context context, int protocol, ParseCallback<Integer> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected Integer parseObject(JSONObject jsonObj) throws JSONException {
		return parseUnreadCount(jsonObj);
	}
	/**
	 * 解析未读消息数量
	 */
	protected Integer parseUnreadCount(JSONObject jsonObj) throws JSONException {
		// A null result reaches the callback as a null Integer, not zero. A result of another type
		// throws ClassCastException, which is reported as error 2002.
		return (Integer) JniLib1578971071.cL(this, jsonObj, 942);
	}
}
