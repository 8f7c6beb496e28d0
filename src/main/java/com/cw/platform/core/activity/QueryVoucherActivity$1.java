/*
 * Receives the answer to the voucher request that loadVouchers sends. A success result is cast to
 * VoucherList and passed to the activity's handleVoucherList through its static bridge. An error
 * hides the loading and shows the message with exit and retry buttons.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.VoucherList;

class QueryVoucherActivity$1 implements ResultCallback {
    final QueryVoucherActivity activity;
    
    QueryVoucherActivity$1(QueryVoucherActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
        onVoucherList((VoucherList) result);
    }
    
    public void onVoucherList(VoucherList vouchers) {
        QueryVoucherActivity.handleVoucherList(activity, vouchers);
    }
    
    @Override
    public void onError(int code, String msg) {
        // Exit or retry.
        activity.dismissLoading();
        activity.showConfirmDialogWithText(msg, activity.getString("cw_exit"), new QueryVoucherActivity$1$1(this),
                activity.getString("cw_retry"), new QueryVoucherActivity$1$2(this));
    }
}
