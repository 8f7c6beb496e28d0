package com.cw.platform.core.activity;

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
        // The permissions asked again on retry: granted, the download starts again; refused, the
        // update is given up.
        if (Boolean.TRUE.equals(result)) {
            UpdateActivity.setState(activity, UpdateActivity.STATE_DOWNLOADING);
        } else {
            UpdateActivity.cancelDownload(activity);
        }
    }

    @Override
    public void callback(Object result) {
        // A non-Boolean result throws ClassCastException. Null passes through as null.
        handleResult((Boolean) result);
    }
}
