/*
 * Acts on the e-coin balance that CheckPayPswActivity asks for when it opens. The balance is first
 * stored in DataCenter's config and then compared with the amount due. Too little opens
 * EcoinChargeActivity for the difference and closes this screen. Enough, with no pay password set,
 * switches the screen to paying directly.
 */
package com.cw.platform.core.activity;

import android.widget.Button;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;

class CheckPayPswActivity$4 implements ResultCallback
{
    final CheckPayPswActivity activity;
    
    CheckPayPswActivity$4(CheckPayPswActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result)
    {
        handleResult((EcoinBalance) result);
    }
    
    public void handleResult(EcoinBalance balance)
    {
        activity.dismissLoading();
        DataCenter.getInstance().getConfig(activity).setEcoinBalance(balance);
        int needPay = CheckPayPswActivity.access$1900(activity);
        float left = PayManager.toAmount(balance.getBalance());
        // The charge rounds the gap up, e.g. 30 due and 12.5 left gives ceil(17.5) = 18.
        if (left < needPay) {
            EcoinChargeActivity.start(activity, CheckPayPswActivity.access$2200(activity),
                    CheckPayPswActivity.access$2000(activity), CheckPayPswActivity.access$2300(activity),
                    (int) Math.ceil(needPay - left), CheckPayPswActivity.access$2600(activity));
            activity.finish();
        } else if (!balance.isPayPswEnabled()) {
            ResUtils.hideView(ResUtils.findActivityView(activity, "cw_pay_psw_et"));
            ResUtils.hideView(ResUtils.findActivityView(activity, "cw_pay_psw_forget_btn"));
            Button submit = ResUtils.findActivityView(activity, "cw_pay_psw_submit_btn");
            submit.setText(ResUtils.getResText(activity, "cw_pay_directly"));
            activity.setButtonEnabled(submit, true);
        }
    }
    
    @Override
    public void onError(int errorCode, String msg)
    {
        activity.dismissLoading();
        activity.showSureDialog(msg);
    }
}
