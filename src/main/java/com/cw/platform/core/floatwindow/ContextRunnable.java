/*
 * Calls FloatManager.initConfig with the stored context; FloatManager.load posts it through
 * ActivityUtil.runOnUiThread so the configuration loads there.
 */
package com.cw.platform.core.floatwindow;

import android.content.Context;

class ContextRunnable implements Runnable {
    final FloatManager manager;
    final Context context;

    ContextRunnable(FloatManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initConfig(context);
    }

}
