/*
 * One entry in the floating panel: its id, label, logo and whether its red point shows.
 * FloatManager.hasItem deduplicates by the id, FloatItemPanel keys its rows by it, and
 * FloatWindow.refreshItemStates rewrites showRedPoint from the status's red-point ids.
 */
package com.cw.platform.core.floatwindow;

import android.graphics.drawable.Drawable;

/**
 * 浮动窗口项
 */
public class FloatItem {
    private int itemId;
    private String name;
    /**
     * The constructor value lasts only until the window's next refreshItemStates, which overwrites
     * it for every item.
     */
    private boolean showRedPoint;
    private Drawable logo;

    public FloatItem(int itemId, String name, boolean showRedPoint, Drawable logo) {
        this.itemId = itemId;
        this.name = name;
        this.showRedPoint = showRedPoint;
        this.logo = logo;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public Drawable getLogo() {
        return logo;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        // The logo is left out of the text.
        return "FloatItem{itemId=" + itemId + ", name='" + name + "', showRedPoint=" + showRedPoint + "}";
    }
}
