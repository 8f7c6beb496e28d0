package com.cw.platform.core.auth;

import android.app.Dialog;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.view.CustomDialog;

class RewardManager$2$1 implements Runnable {
    final RewardManager$2 parent;

    RewardManager$2$1(RewardManager$2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // This dialog has no close button, and dismiss and cancel do nothing. The
        // "cw_reward_verify_already" tip appears only when alreadyVerified is false; when it is true,
        // withTip gets null. Only onShow reports the outcome.
        CustomDialog.create(this.parent.outer.activity).withTitle(ResUtils.getResText(this.parent.outer.activity, "cw_reward_verify_success")).withIcon(ResUtils.getResDrawableId(this.parent.outer.activity, "cw_logo_ok")).withTip(this.parent.alreadyVerified ? null : ResUtils.getResText(this.parent.outer.activity, "cw_reward_verify_already")).withContent(ResUtils.getResText(this.parent.outer.activity, "cw_reward_fetch")).withButtonText(ResUtils.getResText(this.parent.outer.activity, "cw_got_it")).withShowCloseBtn(false).withListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void onDismiss(Dialog dialog) {
            }

            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onShow(Dialog dialog) {
                RewardManager.onFetchResult(parent.outer, true);
            }
        }).showDialog();
    }
}
