/*
 * Posted by FloatWindow.setStatus: it redraws the ball's icon for the new status, then recomputes
 * each item's red point.
 */
package com.cw.platform.core.floatwindow;

class RefreshStateRunnable implements Runnable {
    final FloatWindow window;

    RefreshStateRunnable(FloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.updateLayoutState();
        window.refreshItemStates();
    }
}
