package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;

/**
 * Result callback bound to a BindPhoneActivity that expects no result value.
 */
class BindPhoneActivity$4 implements ResultCallback {
    final BindPhoneActivity activity;

    BindPhoneActivity$4(final BindPhoneActivity bindPhoneActivity) {
        super();
        this.activity = bindPhoneActivity;
    }

    @Override
    public void onError(final int code, final String msg) {
        JniLib1578971071.cV(this, code, msg, 511);
    }

    /**
     * Only null passes the cast to Void. Any other object throws ClassCastException.
     */
    @Override
    public void onSuccess(final Object o) {
        this.onSuccess((Void)o);
    }

    public void onSuccess(final Void result) {
        JniLib1578971071.cV(this, result, 510);
    }
}
