package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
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
		// Null reaches the callback unchanged. A result that is not a UserData throws
		// ClassCastException, which parse reports as error 2002.
		return (UserData) JniLib1578971071.cL(this, jo, 943);
	}
}
