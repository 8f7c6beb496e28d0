package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Activity with two dialog button listeners, ExitActivity$1 and $2. Its setup runs in onCreate and
 * initViews.
 */
public class ExitActivity extends BaseActivity
{
    public static void start(Context context)
    {
        JniLib1578971071.cV(context, 599);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        JniLib1578971071.cV(this, savedInstanceState, 598);
    }
    
    private void initViews()
    {
        JniLib1578971071.cV(this, 600);
    }
}
