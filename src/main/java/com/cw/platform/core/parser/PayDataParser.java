package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付响应数据解析
 *
 */
public class PayDataParser extends BaseParser<PayResult> {

	private static final String TAG = LogUtils.getTagName("PayDataParser");

	public PayDataParser(Context context, int protocol,
			ParseCallback<PayResult> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	/**
	 * Replaces the base default, which always decodes. When this returns false, the response is
	 * parsed exactly as received.
	 */
	@Override
	protected boolean shouldDecodeUrl() {
		return JniLib1578971071.cZ(this, 937);
	}

	@Override
	protected PayResult parseObject(JSONObject jsonObj) throws JSONException {
		return parsePayData(jsonObj);
	}

	protected PayResult parsePayData(JSONObject jo) throws JSONException {
		// Null passes through to onSuccess. A result that is not a PayResult throws
		// ClassCastException, which is reported as error 2002.
		return (PayResult) JniLib1578971071.cL(this, jo, 938);
	}
}
