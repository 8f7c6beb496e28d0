package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.util.ActivityUtil;

import java.util.List;

/**
 * 浮动窗口
 */
public class FloatWindow implements View.OnClickListener, View.OnTouchListener,
        FloatItemPanel.PanelListener, FloatEdgeHandle.FloatEdgeListener {
    /**
     * The floating icon with its item panel and edge handle. Several fields are package-visible
     * because the runnables and timers in this package drive them.
     */
    private static final String TAG = LogUtils.getTagName("FloatView");
    LinearLayout rootView;
    private ImageView iconView;
    private FloatDrawables drawables;
    private List<FloatItem> items;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    private float touchDownX;
    private float touchDownY;
    private float viewStartX;
    private float viewStartY;
    private Activity activity;
    /**
     * ShowWindowRunnable cancels the idle timer and starts this one. HideWindowRunnable cancels
     * both timers.
     */
    CountDownTimer hideTimer;
    CountDownTimer idleTimer;
    /**
     * ShowWindowRunnable sets this to true each time the window is shown.
     */
    boolean expanded;

    private FloatItemPanel itemPanel;
    FloatEdgeHandle edgeHandle;
    /**
     * Used as the window x when the window is not on the left edge. On the left edge, x is 0.
     */
    int edgeX;
    private FloatWindow2 status;
    private WindowListener listener;
    private float lastX;
    private float lastY;
    private boolean hidden;

    public FloatWindow(Activity activity, FloatDrawables drawables,
                       FloatWindow2 status, List<FloatItem> items,
                       boolean hidden, WindowListener listener) {
        // With a null activity nothing is stored and no view is built, so every field stays null.
        if (activity != null) {
            LogUtils.d(TAG, "act: " + activity);
            this.activity = activity;
            this.drawables = drawables;
            this.status = status;
            // Shared with the manager's config, so ids added there are included on the next
            // refresh.
            this.items = items;
            this.listener = listener;
            this.hidden = hidden;
            // Android views must be created and changed on the UI thread, so creation goes through
            // ActivityUtil.runOnUiThread.
            ActivityUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    createView();
                }
            });
        }
    }

    public Activity getActivity() {
        return activity;
    }

    final void refreshItemStates() {
        // A null or empty id list clears every red point. For example, ids [2, 5] with items 1, 2,
        // 3 turn on the red point of item 2 only. status and items must be non-null.
        boolean emptyFloatIds = status.getRedPointIds() == null || status.getRedPointIds().isEmpty();
        for (FloatItem item : items) {
            item.setShowRedPoint(!emptyFloatIds && status.getRedPointIds()
                    .contains(item.getItemId()));
        }
        // Panel rows are updated after the flags, so they match the new state.
        getItemPanel().refreshItems(items);
    }

    private void animateEdge(boolean edgeCollapse) {
        JniLib1578971071.cV(this, edgeCollapse, 1458);
    }

    private void handleTouchDown(MotionEvent event) {
        JniLib1578971071.cV(this, event, 1459);
    }

    private boolean isItemVisible(int itemId) {
        return JniLib1578971071.cZ(this, itemId, 1460);
    }

    private void handleTouchMove(MotionEvent event) {
        JniLib1578971071.cV(this, event, 1461);
    }

    private void createView() {
        JniLib1578971071.cV(this, 1462);
    }

    private void initWindowManager() {
        JniLib1578971071.cV(this, 1463);
    }

    private void initLayoutParams() {
        JniLib1578971071.cV(this, 1464);
    }

    private void initIconView() {
        JniLib1578971071.cV(this, 1465);
    }

    private void initTimers() {
        JniLib1578971071.cV(this, 1466);
    }

    private void initItemPanel() {
        JniLib1578971071.cV(this, 1467);
    }

    private void initEdgeHandle() {
        JniLib1578971071.cV(this, 1468);
    }

    /**
     * 关闭面板
     */
    private void collapsePanel() {
        JniLib1578971071.cV(this, 1469);
    }

    private void expandPanel() {
        JniLib1578971071.cV(this, 1470);
    }

    final FloatItemPanel getItemPanel() {
        return (FloatItemPanel) JniLib1578971071.cL(this, 1471);
    }

    private void updateIconDrawable() {
        JniLib1578971071.cV(this, 1472);
    }

    /*package*/ final boolean isOnLeftEdge() {
        return JniLib1578971071.cZ(this, 1473);
    }

    final void updateLayoutState() {
        JniLib1578971071.cV(this, 1474);
    }

    private void stickToEdge() {
        JniLib1578971071.cV(this, 1475);
    }

    final void applyWindowParams() {
        JniLib1578971071.cV(this, 1476);
    }

    final void measureView(View view) {
        JniLib1578971071.cV(this, view, 1477);
    }

    private boolean isPortrait() {
        return JniLib1578971071.cZ(this, 1478);
    }

    @Override
    public void onItemClick(FloatItem item) {
        JniLib1578971071.cV(this, item, 1448);
    }

    /**
     * 设置浮动窗口的状态
     *
     * @param status 浮动窗口状态
     */
    public void setStatus(FloatWindow2 status) {
        JniLib1578971071.cV(this, status, 1449);
    }

    /**
     * 销毁实例，清除对象
     */
    public void destroy() {
        JniLib1578971071.cV(this, 1450);
    }

    @Override
    public void onExpand() {
        JniLib1578971071.cV(this, 1451);
    }

    @Override
    public void onCollapse() {
        JniLib1578971071.cV(this, 1452);
    }

    public void hide() {
        JniLib1578971071.cV(this, 1453);
    }

    @Override
    public void onClick(View view) {
        JniLib1578971071.cV(this, view, 1454);
    }

    @Override
    public void onClose() {
        JniLib1578971071.cV(this, 1455);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return JniLib1578971071.cZ(this, view, event, 1456);
    }

    public void show() {
        JniLib1578971071.cV(this, 1457);
    }


    /**
     * Told which item id was chosen and when the window closes.
     */
    public interface WindowListener {
        /**
         * 菜单项被选择
         *
         * @param itemId 菜单项ID
         */
        void onItemSelected(int itemId);

        void onWindowClosed();
    }

}
