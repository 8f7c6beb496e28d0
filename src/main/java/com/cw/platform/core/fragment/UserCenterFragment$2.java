package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.cw.platform.core.activity.UnbindActivity;

class UserCenterFragment$2 implements DialogInterface.OnClickListener {
    final UserCenterFragment fragment;

    UserCenterFragment$2(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * which is the pressed button, such as DialogInterface.BUTTON_POSITIVE: that one opens the
     * unbind screen, the other only closes the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            UnbindActivity.start(fragment.hostActivity);
        }
    }
}
