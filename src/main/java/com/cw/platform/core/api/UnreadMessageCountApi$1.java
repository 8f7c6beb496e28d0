package com.cw.platform.core.api;

import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback for one UnreadMessageCountApi. onSuccess receives the boxed count as parsed.
	 */
	class UnreadMessageCountApi$1 implements ParseCallback<Integer> {
		final UnreadMessageCountApi api;

		UnreadMessageCountApi$1(UnreadMessageCountApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(Integer data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
