/*
 * Handles the settings button of the dialog shown after a denial for good: it closes the dialog
 * and opens the system page for this app, where the user can grant the permission by hand.
 */
package com.cw.platform.common.util.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class PermissionActivityDialogListener5 implements DialogInterface.OnClickListener {

    final PermissionActivity activity;

    PermissionActivityDialogListener5(PermissionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // The app's details page in the system settings; its result comes back to the activity.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // REQUEST_CODE lets onActivityResult recognise this return and report the grant state the
        // user left on the settings page.
        activity.startActivityForResult(intent, PermissionActivity.REQUEST_CODE);
    }

}
