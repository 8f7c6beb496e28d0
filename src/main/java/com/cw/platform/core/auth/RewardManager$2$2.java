package com.cw.platform.core.auth;

import android.app.Dialog;
import android.text.TextUtils;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.view.CustomDialog;

class RewardManager$2$2 implements Runnable {
    final RewardManager$2 parent;
    final String message;

    RewardManager$2$2(RewardManager$2 parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        // A null or empty message falls back to the "cw_submit_fail_msg" text. Unlike the success
        // dialog, this one shows a close button; its button (onDismiss) or its close icon or back
        // (onCancel) reports the failure once.
        CustomDialog.create(this.parent.outer.activity).withTitle(ResUtils.getResText(this.parent.outer.activity, "cw_submit_fail")).withContent(TextUtils.isEmpty(this.message)?ResUtils.getResText(this.parent.outer.activity, "cw_submit_fail_msg"):this.message).withButtonText(ResUtils.getResText(this.parent.outer.activity, "cw_submit")).withShowCloseBtn(true).withListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                RewardManager.onFetchResult(parent.outer, false);
            }

            @Override
            public void onShow(Dialog dialog) {
                LogUtils.logTrace(LogUtils.getTagName("RewardManager"), "reward failed: " + message);
            }

            @Override
            public void onDismiss(Dialog dialog) {
                RewardManager.onFetchResult(parent.outer, false);
            }
        }).showDialog();
    }
}
