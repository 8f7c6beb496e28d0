package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback for one UnreadMessageCountApi. onSuccess receives the boxed count as parsed.
	 */
	class UnreadMessageCountApi$1 implements ParseCallback<Integer> {
		final UnreadMessageCountApi api;

		UnreadMessageCountApi$1(UnreadMessageCountApi api) {
			this.api = api;
		}

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(Integer data) {
			JniLib1578971071.cV( this, data, 917);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV( this, code, msg, 918);
		}

	}
