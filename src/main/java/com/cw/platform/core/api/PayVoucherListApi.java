package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.BalanceData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

public class PayVoucherListApi extends BaseApi<BalanceData>{

	private final static String TAG = LogUtils.getTagName("PayVoucherListApi");
	public PayVoucherListApi(Context context, int actionId, ResultCallback<BalanceData> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	// Parser is created by the packed native library.
	@Override
	protected BaseParser<BalanceData> createParser(){
		// The cast checks only the raw BaseParser type. The type argument is erased, so a mismatch
		// shows up later, where the value is used.
		return (BaseParser<BalanceData>) JniLib1578971071.cL( this, 910);
	}
	
}
