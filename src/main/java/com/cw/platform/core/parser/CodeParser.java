/*
 * Reads a bind-code response into a BindResult carrying a phone number and a countdown value.
 * BaseParser.parse calls parseObject only for status 200 and reports everything else as an error.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.BindResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定码返回数据解析
 *
 */
public class CodeParser extends BaseParser<BindResult> {

	private static final String TAG = LogUtils.getTagName("CodeParser");

	public CodeParser(Context context, int protocol,
			ParseCallback<BindResult> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BindResult parseObject(JSONObject jsonObj) throws JSONException {
		return parseCode(jsonObj);
	}

	/**
	 * 解析号码数据
	 */
	protected BindResult parseCode(JSONObject jo){
		BindResult result = new BindResult();
		// The phone stays a string, so leading zeros or a plus sign are kept as sent.
		result.setPhone(JsonUtil.getString(jo, "phone"));
		result.setCountDown(JsonUtil.getInt(jo, "countdown"));
		return result;
	}
}
