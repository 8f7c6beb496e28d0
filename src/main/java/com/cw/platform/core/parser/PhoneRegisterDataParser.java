/*
 * Parses a phone registration reply into an AccountInfo with user name, password and phone.
 * BaseParser.parse calls it only when status is 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机注册返回数据解析
 *
 */
public class PhoneRegisterDataParser extends BaseParser<AccountInfo> {

	private static final String TAG = LogUtils.getTagName("PhoneRegisterDataParser");

	public PhoneRegisterDataParser(Context context, int protocol,
			ParseCallback<AccountInfo> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected AccountInfo parseObject(JSONObject jsonObj) throws JSONException {
		return parsePhoneRegister(jsonObj);
	}

	/**
	 * 解析手机注册数据
	 */
	protected AccountInfo parsePhoneRegister(JSONObject jo) {
		AccountInfo info = new AccountInfo();
		info.setUserName(JsonUtil.getString(jo, "username"));
		// The password comes straight from the response and is stored as given, without further
		// processing here.
		info.setPassword(JsonUtil.getString(jo, "password"));
		info.setPhone(JsonUtil.getString(jo, "phone"));
		return info;
	}
}
