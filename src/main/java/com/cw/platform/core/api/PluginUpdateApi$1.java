package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(PluginUpdateData data) {
			JniLib1578971071.cV( this, data, 914);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV( this, code, msg, 915);
		}

	}
