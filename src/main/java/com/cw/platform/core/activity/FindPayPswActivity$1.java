package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * "Cancel" in the leave dialog: the dialog closes and the steps go on.
 */
class FindPayPswActivity$1 implements DialogInterface.OnClickListener
{
    final FindPayPswActivity activity;
    
    FindPayPswActivity$1(FindPayPswActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
