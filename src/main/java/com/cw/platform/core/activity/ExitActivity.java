package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.view.SDKDialog;

/**
 * Activity with two dialog button listeners, ExitActivity$1 and $2. Its setup runs in onCreate and
 * showExitDialog.
 */
public class ExitActivity extends BaseActivity
{
    public static void start(Context context)
    {
        Intent intent = new Intent(context, ExitActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showExitDialog();
    }
    
    /**
     * The exit question: the left button exits the game (ExitActivity$1), the right one stays
     * (ExitActivity$2).
     */
    private void showExitDialog()
    {
        SDKDialog.showConfirm(this, getString(ResourceIds.StringIds.cwExit), getString(ResourceIds.StringIds.cwExitGameTip),
                getString(ResourceIds.StringIds.cwExitGame), new ExitActivity$1(this),
                getString(ResourceIds.StringIds.cwCancel), new ExitActivity$2(this));
    }
}
