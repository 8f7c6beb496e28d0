package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.open.SimpleCallback;

/**
 * Bridges a SimpleCallback result back to the owning UpdateActivity.
 */
class UpdateActivity$1 implements SimpleCallback {

    final UpdateActivity activity;

    UpdateActivity$1(UpdateActivity activity) {
        this.activity = activity;
    }

    public void handleResult(Boolean result) {
        JniLib1578971071.cV(this, result, 759);
    }

    @Override
    public void callback(Object result) {
        // A non-Boolean result throws ClassCastException. Null passes through as null.
        handleResult((Boolean) result);
    }
}
