package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.BalanceData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.PayVoucherListParser;

public class PayVoucherListApi extends BaseApi<BalanceData>{

	private final static String TAG = LogUtils.getTagName("PayVoucherListApi");
	public PayVoucherListApi(Context context, int actionId, ResultCallback<BalanceData> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<BalanceData> createParser(){
		return new PayVoucherListParser(context, protocol, new PayVoucherListApi$1(this));
	}
	
}
