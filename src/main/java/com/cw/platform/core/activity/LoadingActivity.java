/*
 * Waits while ConfigManager restores the SDK's settings, then starts the login and closes.
 * onResume registers this screen as ConfigManager's listener and starts the restore.
 * onLoadingFinished stops with a message if the SDK is not ready, waits if there is no network,
 * and otherwise logs in. A connectivity receiver registered in onCreate sets the listener again
 * when a network appears. onDestroy undoes both by unregistering the receiver and clearing the
 * listener.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.NetworkUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.util.ConfigManager;

public class LoadingActivity extends BaseActivity implements ConfigManager.LoadingListener {
    private static final String TAG = LogUtils.getTagName("LoadingActivity");

    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The network is back: a finished loading now goes on to the login.
            LogUtils.logDebug(LoadingActivity.getLogTag(), "onReceive: %s", intent.getAction());
            if (NetworkUtils.isNetworkAvailable(context)) {
                ConfigManager.getInstance().setLoadingListener(LoadingActivity.this);
            }
        }
    };

    /**
     * Lets the receiver's anonymous class use the private tag.
     */
    static String getLogTag() {
        return TAG;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoadingActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId(ResourceIds.LayoutIds.cwActivityLoading));
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the screen.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings come back from storage; the listener is told on the main thread.
        ConfigManager.getInstance().setLoadingListener(this);
        // The listener is set on the line above, so it is in place before initWithContext reports.
        ConfigManager.getInstance().initWithContext(this);
    }

    @Override
    public void onLoadingFinished() {
        // A screen that is already finishing ignores the callback, e.g. after an earlier call
        // started the login.
        if (isFinishing()) {
            return;
        }
        // Nothing was stored: the game has not initialised the SDK.
        if (!ActivityUtil.isReady(this)) {
            ToastUtil.showLong(this, ResUtils.getResText(this, ResourceIds.StringIds.cwErrorNotInit));
            finish();
            return;
        }
        // Without a network the page waits for the receiver to see one.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showLong(this, ResUtils.getResText(this, ResourceIds.StringIds.cwStringErrorNetworkDisconnected));
            return;
        }
        // The login starts with this screen as context before the screen finishes.
        SdkCore.getInstance().doLogin(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Loading cannot be left with back; it ends by itself.
    }
    
    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        // Cleared so ConfigManager no longer refers to a destroyed screen.
        ConfigManager.getInstance().setLoadingListener(null);
        super.onDestroy();
    }
}
