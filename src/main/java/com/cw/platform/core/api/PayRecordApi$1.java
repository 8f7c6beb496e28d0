package com.cw.platform.core.api;

import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback for one PayRecordApi. Both the success and error paths pass their arguments
	 * on unchanged.
	 */
	class PayRecordApi$1 implements ParseCallback<AuthData>{
		final PayRecordApi api;

		PayRecordApi$1(PayRecordApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(AuthData data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
