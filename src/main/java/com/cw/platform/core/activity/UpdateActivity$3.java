package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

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
        JniLib1578971071.cV(this, dialog, which, 761);
    }
}
