/*
 * Shows a dialog that cannot be cancelled, with a positive button and an optional negative one;
 * callers supply texts and click listeners.
 */
package com.lanrinex.tdzmclient.cw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

public class AlertHandler {
    public static void showAlertDialog(Activity activity, String title, String msg, String okBtnStr, String cancelBtnStr,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back or an outside tap cannot dismiss it, so the user must press a button.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(okBtnStr, okListener);
        // The negative button appears only when both its text and its listener are given;
        // otherwise the dialog has one button.
        if (!TextUtils.isEmpty(cancelBtnStr) && cancelListener != null) {
            builder.setNegativeButton(cancelBtnStr, cancelListener);
        }
        builder.show();
    }
}
