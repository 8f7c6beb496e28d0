package com.cw.platform.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.manager.ConfigManager;

/**
 * Listens for ConfigManager loading to finish and holds a BroadcastReceiver.
 */
public class LoadingActivity extends BaseActivity implements ConfigManager.LoadingListener {
    private static final String TAG = LogUtils.getTagName("LoadingActivity");

    /**
     * In onReceive, this is the anonymous receiver, not the activity.
     */
    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            JniLib1578971071.cV(this, context, intent, 643);

        }
    };

    /**
     * Read-only static access to the private TAG for other classes.
     */
    static String access$1900() {
        return TAG;
    }

    public static void start(Context context) {
        JniLib1578971071.cV(context, 649);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 646);
    }

    @Override
    protected void onResume() {
        JniLib1578971071.cV(this, 648);
    }

    @Override
    public void onLoadingFinished() {
       JniLib1578971071.cV(this, 644);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 645);
    }
    
    @Override
    protected void onDestroy() {
    	// onDestroy has no direct super call here. Any unregistering of the receiver must happen
    	// in the forwarded call.
    	JniLib1578971071.cV(this, 647);
    }
}
