package com.cw.platform.core.floatwindow;

/**
 * 收起手柄：浮标显示时就位；空闲到时把浮标收进屏幕边，点一下再展开。
 * It acts only while the ball is on screen, and tells its listener which way the ball goes.
 */
public class FloatEdgeHandle {
    private final FloatEdgeListener listener;
    private boolean visible;

    FloatEdgeHandle(FloatEdgeListener listener) {
        this.listener = listener;
    }

    /**
     * 显示收起手柄：浮标整个显示出来了
     */
    void show() {
        visible = true;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * 收进屏幕边
     */
    void collapse() {
        if (visible) {
            listener.onCollapse();
        }
    }

    /**
     * 从屏幕边展开
     */
    void expand() {
        if (visible) {
            listener.onExpand();
        }
    }

    /**
     * FloatWindow implements this to tuck the ball into its edge and bring it out again.
     */
    public interface FloatEdgeListener {
        void onExpand();

        void onCollapse();
    }
}
