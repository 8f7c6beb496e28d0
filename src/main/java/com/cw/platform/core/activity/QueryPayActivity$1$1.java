package com.cw.platform.core.activity;

import android.content.DialogInterface;

class QueryPayActivity$1$1 implements DialogInterface.OnClickListener {
    final QueryPayActivity$1 this$1;
    
    QueryPayActivity$1$1(QueryPayActivity$1 this$1) {
        this.this$1 = this$1;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this$1.this$0.finish();
    }
}
