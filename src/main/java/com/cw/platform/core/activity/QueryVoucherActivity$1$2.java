package com.cw.platform.core.activity;

import android.content.DialogInterface;

class QueryVoucherActivity$1$2 implements DialogInterface.OnClickListener {
    final QueryVoucherActivity$1 this$1;
    
    QueryVoucherActivity$1$2(QueryVoucherActivity$1 this$1) {
        this.this$1 = this$1;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        QueryVoucherActivity.access$1900(this$1.this$0);
    }
}
