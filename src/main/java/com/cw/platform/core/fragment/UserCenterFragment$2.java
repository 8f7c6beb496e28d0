package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

class UserCenterFragment$2 implements DialogInterface.OnClickListener {
    final UserCenterFragment fragment;

    UserCenterFragment$2(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * which is the pressed button, such as DialogInterface.BUTTON_POSITIVE, and goes to native
     * code with the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1578971071.cV(this, dialog, which, 2117);
    }
}
