package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

class QueryVoucherActivity$1$1 implements DialogInterface.OnClickListener {
    final QueryVoucherActivity$1 this$1;
    
    QueryVoucherActivity$1$1(QueryVoucherActivity$1 this$1) {
        this.this$1 = this$1;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1578971071.cV(this, dialog, which, 701);
    }
}
