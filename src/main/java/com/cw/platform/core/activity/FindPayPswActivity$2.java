package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * Leaves finding the pay password: back to the pay (FROM_CHARGE) or to the settings.
 */
class FindPayPswActivity$2 implements DialogInterface.OnClickListener
{
    final FindPayPswActivity activity;
    
    FindPayPswActivity$2(FindPayPswActivity activity)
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
