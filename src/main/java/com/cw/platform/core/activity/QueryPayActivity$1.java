/*
 * Receives the answer to the pay-record request that loadRecords sends. A success result is cast
 * to AuthData and passed to the activity's handleAuthData through its static bridge. An error
 * hides the loading and shows the message with exit and retry buttons.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.AuthData;

class QueryPayActivity$1 implements ResultCallback {
    final QueryPayActivity activity;
    
    QueryPayActivity$1(QueryPayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
        onAuthData((AuthData) result);
    }
    
    public void onAuthData(AuthData authData) {
        QueryPayActivity.handleAuthData(activity, authData);
    }
    
    @Override
    public void onError(int code, String msg) {
        // Exit or retry.
        activity.dismissLoading();
        activity.showConfirmDialogWithText(msg, activity.getString("cw_exit"), new QueryPayActivity$1$1(this),
                activity.getString("cw_retry"), new QueryPayActivity$1$2(this));
    }
}
