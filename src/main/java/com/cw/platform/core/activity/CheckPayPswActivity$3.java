/*
 * Answers the server check of the pay password typed on CheckPayPswActivity: success clears the
 * loading and pays through the accessor, while an error shows its message.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.config.ResultCallback;

class CheckPayPswActivity$3 implements ResultCallback
{
    final CheckPayPswActivity activity;
    
    CheckPayPswActivity$3(CheckPayPswActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result)
    {
        handleResult((Void) result);
    }
    
    public void handleResult(Void result)
    {
        activity.dismissLoading();
        // The password was accepted: the order goes with it.
        CheckPayPswActivity.access$2500(activity);
    }
    
    @Override
    public void onError(int errorCode, String msg)
    {
        activity.dismissLoading();
        // Nothing is closed here, so the screen stays and the password can be typed again.
        activity.showSureDialog(msg);
    }
}
