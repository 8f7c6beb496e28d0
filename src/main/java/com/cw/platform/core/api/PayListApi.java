package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.PayListParser;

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

	// The list is kept as the pay config that the pay screens read, then reported.
	protected void onPayListLoaded(PayListData data){
		DataCenter.getInstance().getConfig(context).setPayConfig(data);
		onSuccess(data);
	}

	@Override
	protected void handleResponse(PayListData result) {
		// Every parsed result passes through onPayListLoaded, so overriding that hook sees each
		// one.
		onPayListLoaded(result);
	}

	@Override
	protected BaseParser<PayListData> createParser(){
		return new PayListParser(context, protocol, new PayListApi$1(this));
	}
	
}
