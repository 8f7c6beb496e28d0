package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(UserData userData) {
			JniLib1578971071.cV( this, userData, 921);
		}

		@Override
		public void onError(int errorCode, String message) {
			JniLib1578971071.cV( this, errorCode, message, 922);
		}

	}
