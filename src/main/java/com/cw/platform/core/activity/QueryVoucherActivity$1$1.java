/*
 * Exit button of the voucher error dialog: dismisses the dialog, then finishes the activity that
 * the enclosing callback holds.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;

class QueryVoucherActivity$1$1 implements DialogInterface.OnClickListener {
    final QueryVoucherActivity$1 callback;
    
    QueryVoucherActivity$1$1(QueryVoucherActivity$1 callback) {
        this.callback = callback;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.activity.finish();
    }
}
