/*
 * Shows a confirm dialog with no layout of its own, using the title, message and two button texts
 * that start puts into the extras. onCreate reads them and shows the dialog at once.
 * CwDialogActivity$1 closes the screen with RESULT_OK and $2 with RESULT_CANCELED.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.view.SDKDialog;

public class CwDialogActivity extends BaseActivity
{
    public static final String TITLE_KEY = "title";
    public static final String MSG_KEY = "msg";
    public static final String LEFT_KEY = "left";
    public static final String RIGHT_KEY = "right";
    private String title;
    private String msg;
    private String leftText;
    private String rightText;
    
    public static void start(Context context, String title, String msg, String leftText, String rightText)
    {
        Intent intent = new Intent(context, CwDialogActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(MSG_KEY, msg);
        intent.putExtra(LEFT_KEY, leftText);
        intent.putExtra(RIGHT_KEY, rightText);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initArgs(savedInstanceState);
        show();
    }
    
    private void initArgs(Bundle savedState)
    {
        // Only the intent is read, and its extras are kept when the activity is recreated; missing
        // extras leave every text null.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            title = args.getString(TITLE_KEY);
            msg = args.getString(MSG_KEY);
            leftText = args.getString(LEFT_KEY);
            rightText = args.getString(RIGHT_KEY);
        }
    }
    
    private void show()
    {
        SDKDialog.showConfirm(this, title, msg, leftText, new CwDialogActivity$1(this), rightText,
                new CwDialogActivity$2(this));
    }
}
