/*
 * Wraps PermissionActivity.start in a Runnable, so PermissionManager can post the launch to a
 * Handler on the main looper instead of starting the screen directly.
 */
package com.cw.platform.common.util.permission;

import android.content.Context;

/**
 * PermissionActivity启动类
 */
class PermissionActivityStarter implements Runnable {

    final PermissionManager manager;
    final Context context;
    final PermissionInfo info;

    PermissionActivityStarter(PermissionManager manager, Context context, PermissionInfo info) {
        this.manager = manager;
        this.context = context;
        this.info = info;
    }

    @Override
    public void run() {
        PermissionActivity.start(context, info);
    }
}
