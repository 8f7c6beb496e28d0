/*
 * Receives the real-name query made in UserCenterFragment.loadData. It stores the answer in the
 * shared config, then redraws the account page with it on the UI thread.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

class UserCenterFragment$1 implements ResultCallback {
    final UserCenterFragment fragment;

    UserCenterFragment$1(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The answer arrives untyped and is cast to RealNameData.
        onSuccess((RealNameData) o);
    }

    public void onSuccess(final RealNameData data) {
        // A null answer or a missing host is dropped without storing anything.
        if (data == null || fragment.hostActivity == null) {
            return;
        }
        DataCenter.getInstance().getConfig(fragment.hostActivity).setRealNameData(data);
        fragment.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page may have been closed while the query ran.
                if (!fragment.isAdded()) {
                    return;
                }
                String text = ResUtils.getResText(fragment.hostActivity,
                        data.isVerified() ? ResourceIds.StringIds.cwVerifySuccess : "cw_center_account_verify");
                // refresh sets the plain real-name text, and the next line replaces it with the
                // version whose digits are highlighted.
                UserCenterFragment.refresh(fragment);
                UserCenterFragment.getRealNameView(fragment).setText(UserCenterFragment.getStyledText(fragment, text));
            }
        });
    }

    @Override
    public void onError(int code, String msg) {
        // Errors are only logged, and the page keeps showing the cached state.
        LogUtils.logWarning(UserCenterFragment.getLogTag(), "real name: " + code + " " + msg);
    }
}
