package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Listener for the other dialog button. The click forwards dialog, which and a fixed integer.
 */
class CwDialogActivity$2 implements DialogInterface.OnClickListener
{
    final CwDialogActivity activity;
    
    CwDialogActivity$2(CwDialogActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        JniLib1578971071.cV(this, dialog, which, 583);
    }
}
