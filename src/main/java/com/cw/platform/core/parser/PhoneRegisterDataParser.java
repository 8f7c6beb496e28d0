package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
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
		// The result is cast to AccountInfo, and null reaches the callback unchanged. A result of
		// another type throws ClassCastException, which is reported as error 2002.
		return (AccountInfo) JniLib1578971071.cL(this, jo, 940);
	}
}
