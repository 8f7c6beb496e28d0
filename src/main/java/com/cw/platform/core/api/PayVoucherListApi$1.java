package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(BalanceData data) {
			JniLib1578971071.cV(this, data, 908);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV(this, code, msg, 909);
		}

	}
