package com.cw.platform.core.auth;

import com.cw.platform.common.util.permission.PermissionCallback;
import com.cw.platform.common.util.permission.PermissionResult;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * Adapts a PermissionCallback to the captured SimpleCallback; onResult hands the results on to
 * the main thread.
 */
final class PermissionHelper$1 implements PermissionCallback {
    final SimpleCallback callback;

    PermissionHelper$1(SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<PermissionResult> results) {
        // True only when every permission asked for is granted.
        boolean granted = true;
        if (results != null) {
            for (PermissionResult result : results) {
                granted &= result.isGranted();
            }
        }
        PermissionHelper.postValue(callback, Boolean.valueOf(granted));
    }
}
