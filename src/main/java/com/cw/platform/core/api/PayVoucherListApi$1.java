package com.cw.platform.core.api;

import com.cw.platform.core.bean.BalanceData;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback tied to one PayVoucherListApi. The error path carries the numeric code and
	 * message as received.
	 */
	class PayVoucherListApi$1 implements ParseCallback<BalanceData> {
		final PayVoucherListApi api;

		PayVoucherListApi$1(PayVoucherListApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(BalanceData data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
