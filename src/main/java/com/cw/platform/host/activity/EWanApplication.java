/*
 * Application subclass that brings up the SDK when the process starts: a device-id helper is
 * initialised as soon as the base context is attached, then onCreate logs the SDK version,
 * resource version and process name and initialises logging, the core layer and the host manager
 * in that order.
 */
package com.cw.platform.host.activity;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.core.auth.DeviceIdHelper;
import com.cw.platform.core.init.CoreInitializer;
import com.cw.platform.host.HostManager;

public class EWanApplication extends Application {

    private static final String TAG = LogUtils.getTagName(EWanApplication.class.getSimpleName());

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so this comes ahead of every initialiser below.
        DeviceIdHelper.init(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG, "onCreate CwSDK Versions: " + SdkVersion.getSdkVersion()
                + ", resVersion: " + ResUtils.getResText(this, "cw_sdk_res_version")
                + ", ProcessName: " + AppUtil.getCurrentProcessName(this));

        LogUtils.init(this);
        CoreInitializer.init(this);
        HostManager.getInstance().init(this);
    }
}
