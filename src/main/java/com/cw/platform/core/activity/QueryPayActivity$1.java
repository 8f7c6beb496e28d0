package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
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
        JniLib1578971071.cV(this, authData, 683);
    }
    
    @Override
    public void onError(int code, String msg) {
        JniLib1578971071.cV(this, code, msg, 684);
    }
}
