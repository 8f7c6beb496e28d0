package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback for one RegisterInfoApi. It reports either AccountInfo on success or a code
	 * and message on failure.
	 */
	class RegisterInfoApi$1 implements ParseCallback<AccountInfo> {
		final RegisterInfoApi api;

		RegisterInfoApi$1(RegisterInfoApi api) {
			this.api = api;
		}

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(AccountInfo data) {
			JniLib1578971071.cV(this, data, 911);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV(this, code, msg, 912);
		}

	}
