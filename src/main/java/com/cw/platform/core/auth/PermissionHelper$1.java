package com.cw.platform.core.auth;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.permission.PermissionCallback;
import com.cw.platform.common.util.permission.PermissionResult;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * Adapts a PermissionCallback to the captured SimpleCallback; onResult hands the results and this
 * instance to native code.
 */
final class PermissionHelper$1 implements PermissionCallback {
    final SimpleCallback callback;

    PermissionHelper$1(SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<PermissionResult> results) {
        JniLib1578971071.cV(this, results, 1231);
    }
}
