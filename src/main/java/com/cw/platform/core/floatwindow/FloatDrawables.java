/*
 * Icons for the ball in each state: the whole ball, the tucked icon on the left or right edge, and
 * the bar background put behind the ball while the panel is open on its side.
 * FloatManager.loadDrawables fills every field from resources, and FloatWindow.updateIconDrawable
 * and expandPanel read them.
 */
package com.cw.platform.core.floatwindow;

import android.graphics.drawable.Drawable;

/**
 * 浮动窗口需要的资源drawables
 */
public class FloatDrawables {
    /**
     * 正常状态的背景
     */
    private Drawable normalDrawable;
    /**
     * Tucked icons; updateIconDrawable picks the left one when expanded is false and isOnLeftEdge
     * is true, and otherwise the right one.
     */
    private Drawable smallLeftDrawable;
    private Drawable smallRightDrawable;
    /**
     * expandPanel sets one of these as the root view's background, the left one when the ball is
     * on the left edge, and collapsePanel clears it again.
     */
    private Drawable menuLeftBackgroundDrawable;
    private Drawable menuRightBackgroundDrawable;

    /**
     * 有红点的背景
     */
    private Drawable normalRedPointDrawable;
    /**
     * Red-point versions of the tucked icons; they replace the plain ones whenever hasRedPoint is
     * true for any item in the panel.
     */
    private Drawable smallLeftRedPointDrawable;
    private Drawable smallRightRedPointDrawable;

    /**
     * 红点
     */
    private Drawable redPointDrawable;

    public Drawable getNormalDrawable() {
        return normalDrawable;
    }

    public void setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    public Drawable getNormalRedPointDrawable() {
        return normalRedPointDrawable;
    }

    public void setNormalRedPointDrawable(Drawable normalRedPointDrawable) {
        this.normalRedPointDrawable = normalRedPointDrawable;
    }

    public Drawable getSmallLeftDrawable() {
        return smallLeftDrawable;
    }

    public void setSmallLeftDrawable(Drawable smallLeftDrawable) {
        this.smallLeftDrawable = smallLeftDrawable;
    }

    public Drawable getSmallRightDrawable() {
        return smallRightDrawable;
    }

    public void setSmallRightDrawable(Drawable smallRightDrawable) {
        this.smallRightDrawable = smallRightDrawable;
    }

    public Drawable getSmallLeftRedPointDrawable() {
        return smallLeftRedPointDrawable;
    }

    public void setSmallLeftRedPointDrawable(Drawable smallLeftRedPointDrawable) {
        this.smallLeftRedPointDrawable = smallLeftRedPointDrawable;
    }

    public Drawable getSmallRightRedPointDrawable() {
        return smallRightRedPointDrawable;
    }

    public void setSmallRightRedPointDrawable(Drawable smallRightRedPointDrawable) {
        this.smallRightRedPointDrawable = smallRightRedPointDrawable;
    }

    public Drawable getMenuLeftBackgroundDrawable() {
        return menuLeftBackgroundDrawable;
    }

    public void setMenuLeftBackgroundDrawable(Drawable menuLeftBackgroundDrawable) {
        this.menuLeftBackgroundDrawable = menuLeftBackgroundDrawable;
    }

    public Drawable getMenuRightBackgroundDrawable() {
        return menuRightBackgroundDrawable;
    }

    public void setMenuRightBackgroundDrawable(Drawable menuRightBackgroundDrawable) {
        this.menuRightBackgroundDrawable = menuRightBackgroundDrawable;
    }

    public Drawable getRedPointDrawable() {
        return redPointDrawable;
    }

    public void setRedPointDrawable(Drawable redPointDrawable) {
        this.redPointDrawable = redPointDrawable;
    }
}
