package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.open.SimpleCallback;

/**
 * Second SimpleCallback bound to the same UpdateActivity.
 */
class UpdateActivity$2 implements SimpleCallback {

    final UpdateActivity activity;

    UpdateActivity$2(UpdateActivity activity) {
        this.activity = activity;
    }

    public void handleResult(Boolean result) {
        JniLib1578971071.cV(this, result, 760);
    }

    @Override
    public void callback(Object result) {
        // A non-Boolean result throws ClassCastException. Null passes through as null.
        handleResult((Boolean) result);
    }
}
