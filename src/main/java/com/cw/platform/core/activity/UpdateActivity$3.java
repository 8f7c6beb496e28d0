package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.auth.PermissionHelper;

/**
 * Dialog button listener tied to the owning UpdateActivity.
 */
class UpdateActivity$3 implements DialogInterface.OnClickListener {

    final UpdateActivity activity;

    UpdateActivity$3(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The retry question: retry asks for the permissions again, even refused ones; the other
        // button gives the update up.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionHelper.requestPermissionWithFlag(activity, false, false, true, new UpdateActivity$2(activity));
        } else {
            UpdateActivity.cancelDownload(activity);
        }
    }
}
