package com.cw.platform.core.api;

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

		@Override
		public void onSuccess(AccountInfo data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
