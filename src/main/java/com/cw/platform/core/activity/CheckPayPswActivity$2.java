package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Dialog button listener tied to its activity. The click passes dialog, which and a fixed integer
 * to cV.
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
        JniLib1578971071.cV(this, dialog, which, 550);
    }
}
