package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * "Leave" in the leave dialog: back to the pay centre, which still holds the order.
 */
class CheckPayPswActivity$2 implements DialogInterface.OnClickListener
{
    final CheckPayPswActivity activity;
    
    CheckPayPswActivity$2(CheckPayPswActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.finish();
    }
}
