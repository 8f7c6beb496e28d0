package com.cw.platform.common.util;

import android.view.View;

/**
 * Hands the stored view to the stored listener when run. A null listener makes run do nothing, and
 * the view is passed as it is, even if null.
 */
final class ViewReadyRunnable implements Runnable {
    final DisplayUtils.ViewReadyListener val$listener;
    final View val$view;

    ViewReadyRunnable( DisplayUtils.ViewReadyListener viewreadylistener, View view)
    {
        super();
        val$listener = viewreadylistener;
        val$view = view;
    }

    @Override
    public void run()
    {
        if (val$listener != null)
            val$listener.onViewReady(val$view);
    }
}
