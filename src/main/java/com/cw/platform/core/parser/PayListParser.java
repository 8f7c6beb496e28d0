/*
 * Builds the list of payment types from paytypelist. Each entry's own rate is multiplied by the
 * rate from DataCenter's config. An entry is dropped if it repeats an earlier partnerid and typeid
 * pair, or if its type id or rate is not above zero. Server order is kept.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.data.DataCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付列表响应数据解析
 *
 */
public class PayListParser extends BaseParser<PayListData> {

	private static final String TAG = LogUtils.getTagName("PayListParser");

	public PayListParser(Context context, int protocol, ParseCallback<PayListData> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected PayListData parseObject(JSONObject jsonObj) throws JSONException {
		return parsePayList(jsonObj);
	}

	@SuppressWarnings("deprecation")
	protected PayListData parsePayList(JSONObject jsonObj) throws JSONException {
		// The config rate is read once per parse; a config rate of 0 makes every rate 0, so
		// isValid drops all entries.
		float rate = DataCenter.getInstance().getConfig(context)
				.getRate();

		PayListData data = new PayListData();
		List<PayType> payTypes = new ArrayList<PayType>();
		// A missing paytypelist throws JSONException, which BaseParser reports as error 2002.
		JSONArray payTypeList = jsonObj.getJSONArray("paytypelist");
		for (int i = 0; i < payTypeList.length(); i++) {
			JSONObject type = payTypeList.getJSONObject(i);
			PayType payType = new PayType();
			payType.setPartnerId(JsonUtil.getInt(type, "partnerid"));
			payType.setTypeId(JsonUtil.getInt(type, "typeid"));
			payType.setName(JsonUtil.getString(type, "typename"));
			// Example: typerate "10" with a config rate of 0.5 gives 5.0. A typerate that
			// Float.parseFloat cannot read throws and fails the whole response.
			payType.setRate(Float.parseFloat(JsonUtil.getString(type,
					"typerate"))*rate);
			if (isDuplicate(payTypes, payType)) {
				continue; //删除重复支付类型
			}
			if (!isValid(payType)) {
				continue; //删除异常支付类型
			}
			payTypes.add(payType);
		}
		data.setPayTypes(payTypes);
		return data;
	}

	private boolean isDuplicate(List<PayType> payTypes, PayType payType) {
		if (payType == null) {
			return true;
		}
		if (payTypes == null || payTypes.isEmpty()) {
			return false;
		}
		for (PayType p : payTypes) {
			if (p.getPartnerId() == payType.getPartnerId() && p.getTypeId() == payType.getTypeId()) {
				return true;
			}
		}
		return false;
	}

	private boolean isValid(PayType payType) {
		return payType.getTypeId() > 0 && payType.getRate() > 0;
	}
}
