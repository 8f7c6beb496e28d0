package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;

/**
 * 浮动窗口管理
 */
public class FloatManager {
    private static final String TAG = LogUtils.getTagName("FloatManager");
    /**
     * Created lazily by getInstance and never cleared in this class.
     */
    private static FloatManager instance;

    /*package*/ FloatConfig config;
    /*package*/ volatile boolean ready;
    /*package*/ boolean hidden;
    /*package*/ FloatWindow floatWindow;

    private FloatManager() {
    }

    /**
     * The lock is taken only while instance is still null. After the first call, no later call
     * synchronizes.
     */
    public static FloatManager getInstance() {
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
        // Linear scan by id. Returns false when config or its list is null or empty. Callers use
        // it to keep item ids unique when merging results.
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

    public void setHidden(boolean hidden) {
        // CreateWindowRunnable reads this flag when it builds a window, so a change reaches
        // windows built after it.
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    /*package*/ final void initConfig(Context context) {
        JniLib1578971071.cV(this, context, 1435);
    }

    private FloatDrawables loadDrawables(Context context) {
        return (FloatDrawables) JniLib1578971071.cL(this, context, 1436);
    }

    private boolean canShow() {
        return JniLib1578971071.cZ(this, 1437);
    }

    /*package*/ final void showWindow(Activity activity) {
        JniLib1578971071.cV(this, activity, 1438);
    }

    private void createWindow(Activity activity) {
        JniLib1578971071.cV(this, activity, 1439);
    }

    /**
     * 显示浮动窗口
     *
     * @param context 上下文
     */
    public synchronized void showFloat(Activity context, FloatWindow2 status) {
        JniLib1578971071.cV(this, context, status, 1430);
    }

    /**
     * 根据状态值更新浮动窗口
     *
     * @param status 状态值
     */
    public void updateStatus(FloatWindow2 status) {
        JniLib1578971071.cV(this, status, 1431);
    }

    /**
     * 读取配置
     */
    public void load(Context context) {
        JniLib1578971071.cV(this, context, 1432);
    }

    public synchronized void destroy() {
        JniLib1578971071.cV(this, 1433);
    }

    public synchronized void hide() {
        JniLib1578971071.cV(this, 1434);
    }

}
