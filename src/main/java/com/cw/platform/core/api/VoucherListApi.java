package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

public class VoucherListApi extends BaseApi<VoucherList>{

	private final static String TAG = LogUtils.getTagName("VoucherListApi");
	public VoucherListApi(Context context, int actionId, ResultCallback<VoucherList> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	// Parser is created by the packed native library.
	@Override
	protected BaseParser<VoucherList> createParser(){
		// Only the raw BaseParser type is checked at this cast. A wrong type argument goes
		// unnoticed until the parsed value is used.
		return (BaseParser<VoucherList>) JniLib1578971071.cL( this, 929);
	}
	
}
