/*
 * Result of loading the floating-window resources: the items and status that FloatResultCallback
 * merges into FloatManager's config. The callback iterates the items and stores the status as
 * given.
 */
package com.cw.platform.core.floatwindow;

import java.util.List;

/**
 * 浮动窗口初始化结果
 */
public class FloatResult {
    private List<FloatItem> items;
    private FloatWindow2 status;

    public FloatResult(List<FloatItem> items, FloatWindow2 status) {
        this.items = items;
        this.status = status;
    }

    public List<FloatItem> getItems() {
        return items;
    }

    public void setItems(List<FloatItem> items) {
        this.items = items;
    }

    public FloatWindow2 getStatus() {
        return status;
    }

    public void setStatus(FloatWindow2 status) {
        this.status = status;
    }
}
