/*
 * Parses a balance query reply into an EcoinBalance: the balance text and whether a payment
 * password is enabled. BaseParser.parse supplies the JSON object only after a status of 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.EcoinBalance;

import org.json.JSONException;
import org.json.JSONObject;

/**汇币余额查询回复的数据解析*/
public class EcoinBalanceParser extends BaseParser<EcoinBalance> {

	private static final String TAG = LogUtils.getTagName("EcoinBalanceParser");
	public EcoinBalanceParser(Context context, int protocol,
			ParseCallback<EcoinBalance> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected EcoinBalance parseObject(JSONObject jsonObj) throws JSONException {
		return parseEcoinBalance(jsonObj);
	}

 

	/**
	 * 解析汇币余额数据
	 */
	protected EcoinBalance parseEcoinBalance(JSONObject jo) throws JSONException {
		EcoinBalance balance = new EcoinBalance();
		// The balance stays a string; no numeric conversion is done.
		balance.setBalance(JsonUtil.getString(jo, "balance"));
		// Only paypsw equal to 1 enables it; 0, 2 or any other value leaves it false.
		balance.setPayPswEnabled(JsonUtil.getInt(jo, "paypsw") == 1);
		return balance;
	}
}
