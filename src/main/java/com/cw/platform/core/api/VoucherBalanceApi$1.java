package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(RealNameData data) {
			JniLib1578971071.cV(this, data, 923);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV(this, code, msg, 924);
		}

	}
