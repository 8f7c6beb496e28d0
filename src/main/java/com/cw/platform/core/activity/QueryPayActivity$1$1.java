/*
 * Exit button of the records error dialog: dismisses the dialog, then finishes the activity that
 * the enclosing callback holds.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;

class QueryPayActivity$1$1 implements DialogInterface.OnClickListener {
    final QueryPayActivity$1 callback;
    
    QueryPayActivity$1$1(QueryPayActivity$1 callback) {
        this.callback = callback;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.activity.finish();
    }
}
