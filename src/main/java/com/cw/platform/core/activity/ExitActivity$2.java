package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * Listener for the exit dialog's other button: the player stays in the game.
 */
class ExitActivity$2 implements DialogInterface.OnClickListener
{
    final ExitActivity activity;
    
    ExitActivity$2(ExitActivity activity)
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
