/*
 * Turns an activation-code response into an ActivationData holding the device code.
 * BaseParser.parse handles decoding, the status check and callbacks, and calls parseObject here
 * only when status is 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.common.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活码返回数据解析
 *
 */
public class ActivationParser extends BaseParser<ActivationData> {

	private static final String TAG = LogUtils.getTagName("ActivationParser");

	public ActivationParser(Context context, int protocol,
			ParseCallback<ActivationData> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected ActivationData parseObject(JSONObject jsonObj) throws JSONException {
		return parseActivation(jsonObj);
	}

	/**
	 * 解析激活码数据
	 */
	protected ActivationData parseActivation(JSONObject jo){
		ActivationData data = new ActivationData();
		// Only the devicecode field is read; any other keys in the response are ignored.
		data.setDeviceCode(JsonUtil.getString(jo, "devicecode"));
		return data;
	}
}
