package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.VoucherList;

class QueryVoucherActivity$1 implements ResultCallback {
    final QueryVoucherActivity this$0;
    
    QueryVoucherActivity$1(QueryVoucherActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onSuccess(Object result) {
        onVoucherList((VoucherList) result);
    }
    
    public void onVoucherList(VoucherList vouchers) {
        JniLib1578971071.cV(this, vouchers, 703);
    }
    
    @Override
    public void onError(int code, String msg) {
        JniLib1578971071.cV(this, code, msg, 704);
    }
}
