package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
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

		// Bodies are dispatched to the packed native library.
		@Override
		public void onSuccess(VoucherList data) {
			JniLib1578971071.cV(this, data, 927);
		}

		@Override
		public void onError(int code, String msg) {
			JniLib1578971071.cV(this, code, msg, 928);
		}

	}
