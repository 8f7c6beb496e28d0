/*
 * Maps a user response onto a UserData bean: user id, name, password, session id, login token,
 * open id, phone, birthday, a state value and three flags. BaseParser.parse calls parseUser only
 * after status 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.UserData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户返回数据解析
 *
 */
public class UserParser extends BaseParser<UserData> {

	private static final String TAG = LogUtils.getTagName("UserParser");

	public UserParser(Context context, int protocol, ParseCallback<UserData> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected UserData parseObject(JSONObject jsonObj) throws JSONException {
		return parseUser(jsonObj);
	}

	/**
	 * 解析用户数据
	 */
	protected UserData parseUser(JSONObject jo) {
		UserData user = new UserData();
		// The user id is kept as a string, not parsed as a number.
		user.setUserId(JsonUtil.getString(jo, "userid"));
		user.setUserName(JsonUtil.getString(jo, "username"));
		user.setPassword(JsonUtil.getString(jo, "password"));
		user.setSessionId(JsonUtil.getString(jo, "sessionid"));
		user.setLoginToken(JsonUtil.getString(jo, "logintoken"));
		user.setOpenId(JsonUtil.getString(jo, "openid"));
		user.setPhone(JsonUtil.getString(jo, "phone"));
		// bindphone, verified and tourist each become true only when the value is exactly 1.
		user.setPhoneBound(JsonUtil.getInt(jo, "bindphone") == 1);
		user.setVerified(JsonUtil.getInt(jo, "verified") == 1);
		user.setBirthday(JsonUtil.getString(jo, "birthday"));
		user.setTourist(JsonUtil.getInt(jo, "tourist") == 1);
		user.setState(JsonUtil.getInt(jo, "state"));
		return user;
	}
}
