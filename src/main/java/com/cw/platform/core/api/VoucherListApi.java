package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.VoucherListDataParser;

public class VoucherListApi extends BaseApi<VoucherList>{

	private final static String TAG = LogUtils.getTagName("VoucherListApi");
	public VoucherListApi(Context context, int actionId, ResultCallback<VoucherList> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<VoucherList> createParser(){
		return new VoucherListDataParser(context, protocol, new VoucherListApi$1(this));
	}
	
}
