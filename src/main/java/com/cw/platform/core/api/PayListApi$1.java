package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(PayListData data) {
			JniLib1578971071.cV(this, data, 901);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV(this, code, msg, 902);
		}

	}
