package com.cw.platform.core.activity;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.AuthData;

class QueryPayActivity$1 implements ResultCallback {
    final QueryPayActivity this$0;
    
    QueryPayActivity$1(QueryPayActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onSuccess(Object result) {
        onAuthData((AuthData) result);
    }
    
    public void onAuthData(AuthData authData) {
        QueryPayActivity.access$2000(this$0, authData);
    }
    
    @Override
    public void onError(int code, String msg) {
        // Exit or retry.
        this$0.dismissLoading();
        this$0.showConfirmDialogWithText(msg, this$0.getString("cw_exit"), new QueryPayActivity$1$1(this),
                this$0.getString("cw_retry"), new QueryPayActivity$1$2(this));
    }
}
