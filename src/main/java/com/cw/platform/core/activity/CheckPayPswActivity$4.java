package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.config.ResultCallback;

/**
 * Callback that receives an EcoinBalance on success and an error code and message on failure.
 */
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
        // A non-null success result that is not an EcoinBalance throws ClassCastException before
        // handleResult runs.
        handleResult((EcoinBalance) result);
    }
    
    public void handleResult(EcoinBalance balance)
    {
        JniLib1578971071.cV(this, balance, 553);
    }
    
    @Override
    public void onError(int errorCode, String msg)
    {
        JniLib1578971071.cV(this, errorCode, msg, 554);
    }
}
