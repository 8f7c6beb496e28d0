/*
 * Holds the floating window's configuration: drawables loaded from resources, the latest status
 * and the item list. FloatManager.initConfig sets the drawables and an empty, mutable list;
 * FloatResultCallback later sets the status and appends items.
 */
package com.cw.platform.core.floatwindow;

import java.util.List;

/**
 * 浮动窗口配置
 */
public class FloatConfig {
    /**
     * 浮动窗口的图标等资源
     */
    private FloatDrawables drawables;
    /**
     * 浮动窗口状态
     */
    private FloatWindow2 status;
    /**
     * 浮动窗口项
     */
    private List<FloatItem> items;

    public FloatDrawables getDrawables() {
        return drawables;
    }

    public void setDrawables(FloatDrawables drawableRes) {
        this.drawables = drawableRes;
    }

    public FloatWindow2 getStatus() {
        return status;
    }

    public void setStatus(FloatWindow2 floatWindowStatus) {
        this.status = floatWindowStatus;
    }

    /**
     * The live list is returned, and FloatResultCallback adds to it in place.
     */
    public List<FloatItem> getItems() {
        return items;
    }

    public void setItems(List<FloatItem> floatItems) {
        this.items = floatItems;
    }
}
