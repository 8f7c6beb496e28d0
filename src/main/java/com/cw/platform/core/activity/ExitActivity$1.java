package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.auth.SdkCore;

/**
 * Listener for the exit dialog's exit button: SdkCore is told the player chose to exit, and the
 * screen closes.
 */
class ExitActivity$1 implements DialogInterface.OnClickListener
{
    final ExitActivity activity;
    
    ExitActivity$1(ExitActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.finish();
        SdkCore.getInstance().handleSdkEvent(activity, SdkCore.EVENT_EXIT);
    }
}
