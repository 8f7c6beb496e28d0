package com.cw.platform.core.activity;

import android.content.DialogInterface;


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
        // The question on leaving a running download: continue just closes it.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            UpdateActivity.cancelDownload(activity);
        }
    }
}
