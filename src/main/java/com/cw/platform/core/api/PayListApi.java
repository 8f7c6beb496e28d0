package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

/**
 * Request wrapper whose parsed result is PayListData. The tag, the parser and the result hook are
 * all fixed here.
 */
public class PayListApi extends BaseApi<PayListData>{
	private final static String TAG = LogUtils.getTagName("PayListApi");
	public PayListApi(Context context, int actionId, ResultCallback<PayListData> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	// Body is dispatched to the packed native library.
	protected void onPayListLoaded(PayListData data){
		JniLib1578971071.cV(this, data, 903);
	}

	@Override
	protected void handleResponse(PayListData result) {
		// Every parsed result passes through onPayListLoaded, so overriding that hook sees each
		// one.
		onPayListLoaded(result);
	}

	@Override
	protected BaseParser<PayListData> createParser(){
		return (BaseParser<PayListData>) JniLib1578971071.cL( this, 904);
	}
	
}
