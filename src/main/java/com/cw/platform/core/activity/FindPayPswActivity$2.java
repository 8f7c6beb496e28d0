package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Dialog button listener tied to its activity. It forwards dialog, which and a fixed integer.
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
        JniLib1578971071.cV(this, dialog, which, 602);
    }
}
