/*
 * Shows, on the activity's UI thread, a dialog telling the user a tourist verification succeeded.
 * It has a title, a text formatted from name and value, one confirm button and no close button.
 * The caller's callback gets onSuccess(null) when the dialog's listener reports it shown, not when
 * the user confirms; dismiss and cancel do nothing. VerifyManager.showVerifiedDialog posts it.
 */
package com.cw.platform.core.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.view.CustomDialog;

final class ShowVerifiedDialogRunnable implements Runnable {
    final Activity activity;
    final String name;
    final String value;
    final ResultCallback callback;

    ShowVerifiedDialogRunnable(Activity activity, String name, String value, ResultCallback callback) {
        this.activity = activity;
        this.name = name;
        this.value = value;
        this.callback = callback;
    }

    public void run() {
        final CustomDialog dialog = CustomDialog.create(activity).withTitle(ResUtils.getResText(activity, "cw_reward_verify_success")).withContent(ResUtils.getFormattedString(activity, "cw_tourist_verified_tip", name, value)).withButtonText(ResUtils.getResText(activity, "cw_sure")).withShowCloseBtn(false).withListener(new CustomDialog.CustomDialogListener() {
            public void onShow(Dialog dialog) {
                // A null callback is allowed; the dialog then shows with no one told.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            public void onDismiss(Dialog dialog) {
            }

            public void onCancel(Dialog dialog) {
            }
        });
        // This show listener, set straight on the dialog, only logs the name.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialogInterface) {
                LogUtils.logTrace(LogUtils.getTagName("VerifyManager"), "verified dialog shown: " + name);
            }
        });
        dialog.showDialog();
    }
}
