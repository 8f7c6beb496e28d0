package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * "Keep paying" in the leave dialog: the dialog closes and the screen stays.
 */
class CheckPayPswActivity$1 implements DialogInterface.OnClickListener
{
    final CheckPayPswActivity activity;
    
    CheckPayPswActivity$1(CheckPayPswActivity activity)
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
