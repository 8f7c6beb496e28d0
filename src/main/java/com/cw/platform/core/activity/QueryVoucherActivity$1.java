package com.cw.platform.core.activity;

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
        QueryVoucherActivity.access$2000(this$0, vouchers);
    }
    
    @Override
    public void onError(int code, String msg) {
        // Exit or retry.
        this$0.dismissLoading();
        this$0.showConfirmDialogWithText(msg, this$0.getString("cw_exit"), new QueryVoucherActivity$1$1(this),
                this$0.getString("cw_retry"), new QueryVoucherActivity$1$2(this));
    }
}
