package com.cw.platform.core.fragment;

import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.config.ResultCallback;

class UserCenterFragment$4 implements ResultCallback {
    final UserCenterFragment fragment;

    UserCenterFragment$4(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // A Void result can only be null; any non-null object makes this cast throw.
        handleSuccess((Void) o);
    }

    /**
     * The session is gone on the server: the user centre closes and SdkCore finishes the logout
     * (the game is told, the login screen comes again).
     */
    public void handleSuccess(Void result) {
        fragment.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.hostActivity.finish();
                SdkCore.getInstance().handleSdkEvent(fragment.hostActivity, SdkCore.EVENT_LOGOUT);
            }
        });
    }

    @Override
    public void onError(int code, final String msg) {
        fragment.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showLong(fragment.hostActivity, msg);
            }
        });
    }
}
