/*
 * Converts a message response into a MessageData bean with id, type, title, content and link URL.
 * BaseParser.parse handles decoding and the status check before calling parseMessage.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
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
		MessageData data = new MessageData();
		// The message id is kept as a string, while type is read as an int.
		data.setMsgId(JsonUtil.getString(jsonObj, "msgid"));
		data.setType(JsonUtil.getInt(jsonObj, "type"));
		data.setTitle(JsonUtil.getString(jsonObj, "title"));
		data.setContent(JsonUtil.getString(jsonObj, "content"));
		// The url is stored after the URL decoding that BaseParser applies to the whole response.
		data.setUrl(JsonUtil.getString(jsonObj, "url"));
		return data;
	}
}
