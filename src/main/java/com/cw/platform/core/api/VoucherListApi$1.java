package com.cw.platform.core.api;

import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.parser.ParseCallback;

	/**
	 * Parse callback tied to one VoucherListApi through a final reference set in the constructor.
	 */
	class VoucherListApi$1 implements ParseCallback<VoucherList> {
		final VoucherListApi api;

		VoucherListApi$1(VoucherListApi api) {
			this.api = api;
		}

		@Override
		public void onSuccess(VoucherList data) {
			api.handleResponse(data);
		}

		@Override
		public void onError(int code, String msg) {
			api.notifyError(code, msg);
		}

	}
