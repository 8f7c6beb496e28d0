/*
 * Posted by FloatWindow.destroy: it takes the root view off the window manager, then drops the
 * manager so applyWindowParams no longer updates anything.
 */
package com.cw.platform.core.floatwindow;

class ReleaseWindowRunnable implements Runnable {
    final FloatWindow window;

    ReleaseWindowRunnable(FloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.measureView(window.rootView);
        window.windowManager = null;
    }
}
