package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.config.ResultCallback;

/**
 * Result callback bound to a BindPhoneActivity, typed for a BindResult.
 */
class BindPhoneActivity$3 implements ResultCallback {
    final BindPhoneActivity activity;

    BindPhoneActivity$3(final BindPhoneActivity bindPhoneActivity) {
        super();
        this.activity = bindPhoneActivity;
    }

    @Override
    public void onError(final int code, final String msg) {
        JniLib1578971071.cV(this, code, msg, 509);
    }

    /**
     * A non-BindResult result throws ClassCastException. Null passes the cast.
     */
    @Override
    public void onSuccess(final Object o) {
        this.onSuccess((BindResult)o);
    }

    public void onSuccess(final BindResult bindResult) {
        JniLib1578971071.cV(this, bindResult, 508);
    }
}
