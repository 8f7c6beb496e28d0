/*
 * Does the work of FloatWindow.hide on the UI thread: closes the panel, hides the ball and its
 * edge handle, and stops both timers so neither one tucks nor closes a hidden window.
 */
package com.cw.platform.core.floatwindow;

import android.view.View;

class HideWindowRunnable implements Runnable {
    final FloatWindow window;

    HideWindowRunnable(FloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.getItemPanel().dismiss();
        window.rootView.setVisibility(View.GONE);
        window.edgeHandle.setVisible(false);
        window.applyWindowParams();
        window.hideTimer.cancel();
        window.idleTimer.cancel();
    }
}
