/*
 * Builds the floating window for one activity from the manager's current configuration and shows
 * it; FloatManager.createWindow posts it after destroying any previous window. The listener maps
 * each selected item id to a screen. On close it clears manager.floatWindow only when that window
 * belongs to this activity, so a window on another activity is kept. The new window is stored in
 * manager.floatWindow before show is called, so later showWindow calls for the same activity reuse
 * it.
 */
package com.cw.platform.core.floatwindow;

import android.app.Activity;

import com.cw.platform.core.activity.ForumActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.auth.FloatResManager;

class CreateWindowRunnable implements Runnable {

    final FloatManager manager;
    final Activity activity;

    CreateWindowRunnable(FloatManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Drawables, status, items and the hidden flag are read from the manager when this runs,
        // not when it was posted, so changes made in between are picked up.
        manager.floatWindow = new FloatWindow(activity, manager.config.getDrawables(),
                manager.config.getStatus(), manager.config.getItems(), manager.hidden,
                new FloatWindow.WindowListener() {
                    @Override
                    public void onItemSelected(int itemId) {
                        // Each item opens its screen over the game: the user centre on its tab, or the
                        // voucher records, or the forum.
                        switch (itemId) {
                            case FloatResManager.ITEM_MESSAGE:
                                UserCenterActivity.start(activity, UserCenterActivity.TAB_MESSAGE);
                                break;
                            case FloatResManager.ITEM_VOUCHER:
                                QueryVoucherActivity.start(activity);
                                break;
                            case FloatResManager.ITEM_GIFT:
                                UserCenterActivity.start(activity, UserCenterActivity.TAB_GIFT);
                                break;
                            case FloatResManager.ITEM_HELP:
                                UserCenterActivity.start(activity, UserCenterActivity.TAB_HELP);
                                break;
                            case FloatResManager.ITEM_FORUM:
                                ForumActivity.start(activity);
                                break;
                            // Any id not matched above falls back to the info tab.
                            default:
                                UserCenterActivity.start(activity, UserCenterActivity.TAB_INFO);
                                break;
                        }
                    }

                    @Override
                    public void onWindowClosed() {
                        // A window that closed itself is dropped, so the next show builds a new one.
                        if (manager.floatWindow != null && manager.floatWindow.getActivity() == activity) {
                            manager.floatWindow = null;
                        }
                    }
                });
        // The constructor queues createView before show queues ShowWindowRunnable, which relies on
        // the window manager, views and timers that createView sets up.
        manager.floatWindow.show();
    }
}
