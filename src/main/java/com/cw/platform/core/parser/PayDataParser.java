/*
 * Parses a payment reply into a PayResult with order number, pay status, pay URL and balance.
 * BaseParser.parse calls it on status 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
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
	 * Turns off BaseParser's default URL decoding, so percent escapes and plus signs inside payurl
	 * reach the JSON parser unchanged.
	 */
	@Override
	protected boolean shouldDecodeUrl() {
		return false;
	}

	@Override
	protected PayResult parseObject(JSONObject jsonObj) throws JSONException {
		return parsePayData(jsonObj);
	}

	protected PayResult parsePayData(JSONObject jo) throws JSONException {
		PayResult result = new PayResult();
		result.setOrderNum(JsonUtil.getString(jo, "ordernum"));
		result.setPayStatus(JsonUtil.getInt(jo, "paystatus"));
		result.setPayUrl(JsonUtil.getString(jo, "payurl"));
		// The balance is kept as the string the server sends.
		result.setBalance(JsonUtil.getString(jo, "balance"));
		return result;
	}
}
