package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.MessageData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息返回数据解析
 *
 */
public class MessageParser extends BaseParser<MessageData> {

	private static final String TAG = LogUtils.getTagName("MessageParser");

	public MessageParser(Context context, int protocol, ParseCallback<MessageData> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected MessageData parseObject(JSONObject jsonObj) throws JSONException {
		return parseMessage(jsonObj);
	}

	/**
	 * 解析消息数据
	 */
	protected MessageData parseMessage(JSONObject jsonObj) throws JSONException {
		// The result is cast to MessageData. Null passes through to the callback, while a wrong
		// type throws ClassCastException, which is reported as error 2002.
		return (MessageData) JniLib1578971071.cL(this, jsonObj, 936);
	}
}
