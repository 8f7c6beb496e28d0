/*
 * Base for the SDK's services: each overridden lifecycle callback logs its name under the tag a
 * subclass supplies, and started services ask the system to recreate them after the process is
 * killed.
 */
package com.cw.platform.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.cw.platform.common.util.LogUtils;

public abstract class BaseService extends Service {

    protected abstract String getLogTag();

    protected Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logTrace(getLogTag(), "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logTrace(getLogTag(), "onStartCommand");
        // START_STICKY: if the system kills the process, it recreates the service and calls
        // onStartCommand again, with a null intent when none is pending, so overriding subclasses
        // must accept a null intent.
        return Service.START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.logTrace(getLogTag(), "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        LogUtils.logTrace(getLogTag(), "onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.logWarning(getLogTag(), "onTrimMemory");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.logTrace(getLogTag(), "onLowMemory");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logTrace(getLogTag(), "onDestroy");
    }
}
