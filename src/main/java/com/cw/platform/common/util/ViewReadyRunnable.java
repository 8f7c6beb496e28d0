/*
 * Holds a listener and a view until it runs, then calls onViewReady with that view; with a null
 * listener the run does nothing.
 */
package com.cw.platform.common.util;

import android.view.View;

final class ViewReadyRunnable implements Runnable {
    final DisplayUtils.ViewReadyListener listener;
    final View view;

    ViewReadyRunnable( DisplayUtils.ViewReadyListener listener, View view)
    {
        super();
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run()
    {
        if (listener != null)
            listener.onViewReady(view);
    }
}
