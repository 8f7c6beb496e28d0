package com.cw.platform.core.floatwindow;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;

class CreateWindowRunnable implements Runnable {

    final FloatManager manager;
    final Activity activity;

    CreateWindowRunnable(FloatManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // config must already hold drawables, status and items. The window receives the live item
        // list, not a copy, and hidden is read once here.
        manager.floatWindow = new FloatWindow(activity, manager.config.getDrawables(),
                manager.config.getStatus(), manager.config.getItems(), manager.hidden,
                new FloatWindow.WindowListener() {
                    @Override
                    public void onItemSelected(int itemId) {
                        JniLib1578971071.cV(this, itemId, 1428);
                    }

                    @Override
                    public void onWindowClosed() {
                        JniLib1578971071.cV(this, 1429);
                    }
                });
        // show is called straight after construction. The constructor routes view creation through
        // the UI-thread helper.
        manager.floatWindow.show();
    }
}
