package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Listener for the dialog's right button: the screen closes with RESULT_CANCELED as its result, so the
 * screen that opened it learns the choice.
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
        dialog.dismiss();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
