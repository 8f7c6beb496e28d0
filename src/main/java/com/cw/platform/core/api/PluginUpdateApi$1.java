package com.cw.platform.core.api;

import com.cw.platform.core.bean.PluginUpdateData;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback bound to one PluginUpdateApi through a final field set once in the
	 * constructor.
	 */
	class PluginUpdateApi$1 implements ParseCallback<PluginUpdateData> {
		final PluginUpdateApi api;

		PluginUpdateApi$1(PluginUpdateApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(PluginUpdateData data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
