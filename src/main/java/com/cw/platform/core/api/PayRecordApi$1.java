package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(AuthData data) {
			JniLib1578971071.cV(this, data, 905);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV(this, code, msg, 906);
		}

	}
