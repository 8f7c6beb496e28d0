package com.cw.platform.core.api;

import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback for one VoucherBalanceApi. Success carries RealNameData; failure carries an
	 * error code and message.
	 */
	class VoucherBalanceApi$1 implements ParseCallback<RealNameData> {
		final VoucherBalanceApi api;

		VoucherBalanceApi$1(VoucherBalanceApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(RealNameData data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
