package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Separate dialog listener, so each dialog keeps its own handler.
 */
class UpdateActivity$4 implements DialogInterface.OnClickListener {

    final UpdateActivity activity;

    UpdateActivity$4(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1578971071.cV(this, dialog, which, 762);
    }
}
