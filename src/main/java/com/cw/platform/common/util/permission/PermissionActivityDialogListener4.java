package com.cw.platform.common.util.permission;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Click handler for a dialog of one PermissionActivity. The activity is fixed at construction and
 * cannot be replaced.
 */
class PermissionActivityDialogListener4 implements DialogInterface.OnClickListener {

    final PermissionActivity activity;

    PermissionActivityDialogListener4(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        JniLib1578971071.cV(this, dialog, which, 309);
    }

}
