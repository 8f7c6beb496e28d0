/*
 * Process-wide coordinator of the floating window: it loads the configuration, keeps the current
 * status and hidden flag, and creates, shows again, hides or destroys the single FloatWindow. The
 * first showFloat finds no config and calls load, which posts initConfig to the UI thread.
 * initConfig installs drawables and an empty item list, and FloatResultCallback then adds items,
 * sets the status, marks ready and shows the window if its context is an Activity. Later showFloat
 * calls update the status and go through showWindow, which reuses the window of the same activity
 * or creates a new one.
 */
package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.FloatResManager;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 浮动窗口管理
 */
public class FloatManager {
    private static final String TAG = LogUtils.getTagName("FloatManager");
    private static FloatManager instance;

    /*package*/ FloatConfig config;
    /*package*/ volatile boolean ready;
    /*package*/ boolean hidden;
    /*package*/ FloatWindow floatWindow;

    private FloatManager() {
    }

    public static FloatManager getInstance() {
        // Checked again inside the lock so two threads that both pass the first check create only
        // one instance.
        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new FloatManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否有指定的浮动窗口项
     */
    /*package*/ final boolean hasItem(int itemId) {
        // Linear scan by id. It returns false when config or its list is null, or when the list is
        // empty.
        boolean hasItem = false;
        if (config != null && config.getItems() != null && !config.getItems().isEmpty()) {
            for (FloatItem item : config.getItems()) {
                if (item.getItemId() == itemId) {
                    hasItem = true;
                    break;
                }
            }
        }
        return hasItem;
    }

    /**
     * Only the flag changes: a visible window stays as it is, and a true value makes showWindow
     * refuse until showFloat clears it.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    /*package*/ final void initConfig(Context context) {
        // The ball's art comes from the resources; the items and their state come from
        // FloatResManager, and FloatResultCallback merges them and shows the window.
        FloatConfig floatConfig = new FloatConfig();
        floatConfig.setDrawables(loadDrawables(context));
        // The list must be mutable, because FloatResultCallback appends to it in place.
        floatConfig.setItems(new ArrayList<FloatItem>());
        // A repeated load replaces the whole config, so items and status from the previous load
        // are gone until the callback refills them.
        config = floatConfig;
        FloatResManager.loadFloatRes(context, new FloatResultCallback(this, context));
    }

    private FloatDrawables loadDrawables(Context context) {
        FloatDrawables drawables = new FloatDrawables();
        drawables.setNormalDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatMainNormal));
        drawables.setNormalRedPointDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatMainMark));
        drawables.setSmallLeftDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatSmallLeftNormal));
        drawables.setSmallLeftRedPointDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatSmallLeftMark));
        drawables.setSmallRightDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatSmallRightNormal));
        drawables.setSmallRightRedPointDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatSmallRightMark));
        drawables.setMenuLeftBackgroundDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatMenuBgLeft));
        drawables.setMenuRightBackgroundDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatMenuBgRight));
        drawables.setRedPointDrawable(ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwRedPoint));
        return drawables;
    }

    private boolean canShow() {
        // Loaded, not hidden, and something to show.
        return ready && !hidden && config != null && config.getDrawables() != null
                && config.getItems() != null && !config.getItems().isEmpty();
    }

    /*package*/ final void showWindow(Activity activity) {
        // Any failed check returns silently and leaves the current window as it is.
        if (!canShow() || !ActivityUtil.isActivityValid(activity)) {
            return;
        }
        // The window on this activity is shown again with the current state; another activity
        // gets a new one.
        if (floatWindow != null && floatWindow.getActivity() == activity) {
            // Reuse first pushes config's status, which showFloat or updateStatus may have changed
            // since the window was built.
            floatWindow.setStatus(config.getStatus());
            floatWindow.show();
        } else {
            createWindow(activity);
        }
    }

    private void createWindow(Activity activity) {
        LogUtils.logDebug(TAG, "createWindow: " + activity);
        // The old window, possibly on another activity, is torn down before the new one is built.
        if (floatWindow != null) {
            floatWindow.destroy();
            floatWindow = null;
        }
        // Construction is posted, so floatWindow stays null until CreateWindowRunnable runs.
        ActivityUtil.runOnUiThread(new CreateWindowRunnable(this, activity));
    }

    /**
     * 显示浮动窗口
     *
     * @param activity 上下文
     */
    public synchronized void showFloat(Activity activity, FloatWindow2 status) {
        // showFloat, destroy and hide are synchronized on the manager, so they do not run at the
        // same time.
        if (!ActivityUtil.isActivityValid(activity)) {
            return;
        }
        // Cleared before the load path too, because canShow requires it when the loaded result
        // shows the window.
        hidden = false;
        // The first time the configuration is read first; the window shows when it is ready.
        if (config == null) {
            // The status argument is dropped on this path, and the loaded result's status is used
            // instead.
            load(activity);
            return;
        }
        // A null status keeps the previous one.
        if (status != null) {
            config.setStatus(status);
        }
        showWindow(activity);
    }

    /**
     * 根据状态值更新浮动窗口
     *
     * @param status 状态值
     */
    public void updateStatus(FloatWindow2 status) {
        // Before the first load there is no config, so the status is discarded.
        if (status == null || config == null) {
            return;
        }
        config.setStatus(status);
        // The window applies it to its red points on the UI thread.
        if (floatWindow != null) {
            floatWindow.setStatus(status);
        }
    }

    /**
     * 读取配置
     */
    public void load(Context context) {
        // This only posts: config stays null until initConfig runs, so a showFloat in between
        // calls load again.
        ActivityUtil.runOnUiThread(new ContextRunnable(this, context));
    }

    public synchronized void destroy() {
        // The window leaves the screen; the loaded configuration stays for the next login.
        if (floatWindow != null) {
            // The window's destroy hides it and posts its removal from the window manager.
            floatWindow.destroy();
            floatWindow = null;
        }
    }

    public synchronized void hide() {
        // Hidden until showFloat is called again (e.g. CwSdk.onResume).
        hidden = true;
        // With no window, the flag alone keeps showWindow from creating one.
        if (floatWindow != null) {
            floatWindow.hide();
        }
    }

}
