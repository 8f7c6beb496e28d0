package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

class UserCenterFragment$3 implements DialogInterface.OnClickListener {
    final UserCenterFragment fragment;

    UserCenterFragment$3(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * which is the pressed button index; both it and the dialog go to native code.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1578971071.cV(this, dialog, which, 2118);
    }
}
