/*
 * Parses an identity verification reply into an ActionResult carrying a verified flag and a
 * birthday string. It is called through BaseParser.parse only when the status is 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.ActionResult;

import org.json.JSONException;
import org.json.JSONObject;

public class IdVerificationParser extends BaseParser<ActionResult> {

	private static final String TAG = LogUtils.getTagName("IdVerificationParser");

	public IdVerificationParser(Context context, int protocol,
			ParseCallback<ActionResult> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected ActionResult parseObject(JSONObject jsonObj) throws JSONException {
		return parseIdVerification(jsonObj);
	}

	/**
	 * 解析身份验证返回数据
	 */
	protected ActionResult parseIdVerification(JSONObject jo){
		ActionResult result = new ActionResult();
		// Verified is true only when the field equals 1; any other number gives false.
		result.setVerified(JsonUtil.getInt(jo, "verified") == 1);
		// The birthday is passed on as text, without date parsing.
		result.setBirthday(JsonUtil.getString(jo, "birthday"));
		return result;
	}

}
