/*
 * Handles the cancel button of the settings dialog: it closes the dialog and leaves through
 * onBackPressed, so the current grant state is reported.
 */
package com.cw.platform.common.util.permission;

import android.content.DialogInterface;

class PermissionActivityDialogListener4 implements DialogInterface.OnClickListener {

    final PermissionActivity activity;

    PermissionActivityDialogListener4(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        activity.onBackPressed();
    }

}
