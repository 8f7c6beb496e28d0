package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.cw.platform.core.auth.UserApi;

class UserCenterFragment$3 implements DialogInterface.OnClickListener {
    final UserCenterFragment fragment;

    UserCenterFragment$3(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * which is the pressed button index; the positive one clears the session on the server, and
     * UserCenterFragment$4 finishes the logout.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            UserApi.clearSession(fragment.hostActivity, new UserCenterFragment$4(fragment));
        }
    }
}
