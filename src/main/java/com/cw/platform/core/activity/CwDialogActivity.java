package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Activity that shows a dialog built from a title, a message and left and right button texts. Its
 * key constants are public.
 */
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
    
    /**
     * The texts are given in the same order as the fields: title, message, left, right.
     */
    public static void start(Context context, String title, String msg, String leftText, String rightText)
    {
        JniLib1578971071.cV(context, title, msg, leftText, rightText, 585);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        JniLib1578971071.cV(this, savedInstanceState, 584);
    }
    
    private void initArgs(Bundle savedState)
    {
        JniLib1578971071.cV(this, savedState, 586);
    }
    
    private void show()
    {
        JniLib1578971071.cV(this, 587);
    }
}
