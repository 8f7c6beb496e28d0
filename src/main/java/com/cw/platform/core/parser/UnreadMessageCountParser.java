/*
 * Reads the unread message count from a status 200 response and hands it to the callback as an
 * Integer.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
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
		// The int from the count key is autoboxed to Integer to match the callback's type
		// parameter.
		return JsonUtil.getInt(jsonObj, "count");
	}
}
