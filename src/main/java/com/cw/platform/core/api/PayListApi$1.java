package com.cw.platform.core.api;

import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback bound to one PayListApi. The reference is final, so it never moves to another
	 * request.
	 */
	class PayListApi$1 implements ParseCallback<PayListData> {
		final PayListApi api;

		PayListApi$1(PayListApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(PayListData data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
