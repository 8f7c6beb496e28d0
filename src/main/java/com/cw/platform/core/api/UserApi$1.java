package com.cw.platform.core.api;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback bound to one UserApi. Success carries UserData; failure carries an error code
	 * and message.
	 */
	class UserApi$1 implements ParseCallback<UserData>{
		final UserApi api;

		UserApi$1(UserApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(UserData userData) {
			api.handleResponse(userData);
		}

		@Override
		public void onError(int errorCode, String message) {
			api.notifyError(errorCode, message);
		}

	}
