/*
 * Parses a reply into a RealNameData combining a verified flag, a birthday, a voucher count and a
 * balance string. BaseParser.parse calls this only for status 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.RealNameData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代金券余额返回数据解析
 *
 */
public class VoucherBalanceParser extends BaseParser<RealNameData> {

	private static final String TAG = LogUtils.getTagName("VoucherBalanceParser");

	public VoucherBalanceParser(Context context, int protocol,
                                ParseCallback<RealNameData> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected RealNameData parseObject(JSONObject jsonObj) throws JSONException {
		return parseVoucherBalance(jsonObj);
	}

	/**
	 * 解析代金券余额数据
	 */
	protected RealNameData parseVoucherBalance(JSONObject jo) throws JSONException {
		RealNameData data = new RealNameData();
		// verified is true only for the value 1.
		data.setVerified(JsonUtil.getInt(jo, "verified") == 1);
		data.setBirthday(JsonUtil.getString(jo, "birthday"));
		// vouchercount is read as an int, while balance stays the server's string.
		data.setVoucherCount(JsonUtil.getInt(jo, "vouchercount"));
		data.setBalance(JsonUtil.getString(jo, "balance"));
		return data;
	}
}
