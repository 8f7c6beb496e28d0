package com.cw.platform.core.activity;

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
        // The permissions asked before the download: granted, it starts; refused, the retry
        // question comes.
        if (Boolean.TRUE.equals(result)) {
            UpdateActivity.setState(activity, UpdateActivity.STATE_DOWNLOADING);
        } else {
            UpdateActivity.showRetryDialog(activity);
        }
    }

    @Override
    public void callback(Object result) {
        // A non-Boolean result throws ClassCastException. Null passes through as null.
        handleResult((Boolean) result);
    }
}
