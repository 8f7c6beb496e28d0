/*
 * Parses payment history into an AuthData holding two lists of PayRecord: recharge entries from
 * the recharge array and consumption entries from the record array. Both arrays are required. If
 * either is missing, getJSONArray throws and BaseParser reports error 2002 instead of a partial
 * result.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.bean.PayRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付记录响应数据解析
 *
 */
public class PayRecordDataParser extends BaseParser<AuthData> {

	private static final String TAG = LogUtils.getTagName("PayRecordDataParser");

	public PayRecordDataParser(Context context, int protocol, ParseCallback<AuthData> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected AuthData parseObject(JSONObject jsonObj) throws JSONException {
		return parsePayRecords(jsonObj);
	}

	protected AuthData parsePayRecords (JSONObject jsonObj) throws JSONException {
		List<PayRecord> rechargeRecords = new ArrayList<PayRecord>();
		// Entries are read in array order, and each must be a JSON object or getJSONObject throws.
		JSONArray recharge = jsonObj.getJSONArray("recharge");
		for (int i = 0; i < recharge.length(); i++) {
			JSONObject jo = recharge.getJSONObject(i);
			PayRecord pr = new PayRecord();
			pr.setBill(JsonUtil.getString(jo, "bill"));
			pr.setDateTime(JsonUtil.getString(jo, "datetime"));
			pr.setOrderNum(JsonUtil.getString(jo, "ordernum"));
			// The status is stored as text, not as a number.
			pr.setStatus(JsonUtil.getString(jo, "status"));
			rechargeRecords.add(pr);
		}

		List<PayRecord> consumeRecords = new ArrayList<PayRecord>();
		// The consumption list comes from the key record and maps the same four fields as the
		// recharge loop.
		JSONArray consume = jsonObj.getJSONArray("record");
		for (int i = 0; i < consume.length(); i++) {
			JSONObject jo = consume.getJSONObject(i);
			PayRecord pr = new PayRecord();
			pr.setBill(JsonUtil.getString(jo, "bill"));
			pr.setDateTime(JsonUtil.getString(jo, "datetime"));
			pr.setOrderNum(JsonUtil.getString(jo, "ordernum"));
			pr.setStatus(JsonUtil.getString(jo, "status"));
			consumeRecords.add(pr);
		}

		// An empty array gives an empty list, never null.
		AuthData authData = new AuthData();
		authData.setRechargeRecords(rechargeRecords);
		authData.setConsumeRecords(consumeRecords);
		return authData;
	}
}
