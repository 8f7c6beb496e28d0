package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cw.platform.common.util.DrawableUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ScreenUtil;
import com.cw.platform.core.data.ResourceIds;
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
            LogUtils.logDebug(TAG, "act: " + activity);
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
        boolean noRedPointIds = status.getRedPointIds() == null || status.getRedPointIds().isEmpty();
        for (FloatItem item : items) {
            item.setShowRedPoint(!noRedPointIds && status.getRedPointIds()
                    .contains(item.getItemId()));
        }
        // Panel rows are updated after the flags, so they match the new state.
        getItemPanel().refreshItems(items);
    }

    private void animateEdge(boolean edgeCollapse) {
        // The ball keeps its side: tucked it shows the small icon flush with the edge, whole the
        // normal ball; the new icon slides in from that edge.
        boolean left = isOnLeftEdge();
        expanded = !edgeCollapse;
        updateLayoutState();
        layoutParams.x = left ? 0 : edgeX;
        applyWindowParams();
        int width = rootView.getMeasuredWidth();
        TranslateAnimation slide = new TranslateAnimation(left ? -width : width, 0, 0, 0);
        slide.setDuration(200L);
        iconView.startAnimation(slide);
    }

    private void handleTouchDown(MotionEvent event) {
        // Where the finger and the window were, so a drag moves the window as far as the finger.
        touchDownX = event.getRawX();
        touchDownY = event.getRawY();
        lastX = touchDownX;
        lastY = touchDownY;
        viewStartX = layoutParams.x;
        viewStartY = layoutParams.y;
    }

    private boolean hasRedPoint(int itemId) {
        // The item is in the panel and the status gives it a red point.
        if (status == null || status.getRedPointIds() == null || !status.getRedPointIds().contains(itemId)) {
            return false;
        }
        for (FloatItem item : items) {
            if (item.getItemId() == itemId) {
                return true;
            }
        }
        return false;
    }

    private void handleTouchMove(MotionEvent event) {
        // The window follows the finger; the panel closes and no countdown runs while it moves.
        lastX = event.getRawX();
        lastY = event.getRawY();
        collapsePanel();
        hideTimer.cancel();
        expanded = true;
        layoutParams.x = (int) (viewStartX + lastX - touchDownX);
        layoutParams.y = (int) (viewStartY + lastY - touchDownY);
        applyWindowParams();
    }

    private void createView() {
        initWindowManager();
        initLayoutParams();
        initIconView();
        initTimers();
        initItemPanel();
        initEdgeHandle();
        if (status != null) {
            refreshItemStates();
        }
    }

    private void initWindowManager() {
        windowManager = activity.getWindowManager();
    }

    private void initLayoutParams() {
        // A window over the game's activity that takes no focus and lets touches beside it through
        // to the game. It starts on the left edge, a quarter (landscape: a third) down the screen.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = activity.getResources().getDisplayMetrics().heightPixels / (isPortrait() ? 4 : 3);
    }

    private void initIconView() {
        rootView = (LinearLayout) ResUtils.inflateView(activity, ResourceIds.LayoutIds.cwFloatMain, null);
        iconView = (ImageView) ResUtils.findViewByResName(rootView, ResourceIds.ViewIds.cwFloatMainIv);
        iconView.setOnClickListener(this);
        iconView.setOnTouchListener(this);
    }

    private void initTimers() {
        // The ball tucks into its edge 3 s after it was last used; an open panel closes after 5 s.
        hideTimer = new FloatHideTimer(this, 3000L, 1000L);
        idleTimer = new FloatIdleTimer(this, 5000L, 1000L);
    }

    private void initItemPanel() {
        itemPanel = new FloatItemPanel(activity, items, this);
    }

    private void initEdgeHandle() {
        edgeHandle = new FloatEdgeHandle(this);
    }

    /**
     * 关闭面板
     */
    private void collapsePanel() {
        // The ball loses the bar's background and the hide countdown starts again.
        getItemPanel().dismiss();
        DrawableUtil.setBackground(rootView, null);
        idleTimer.cancel();
        hideTimer.start();
    }

    private void expandPanel() {
        // The panel opens beside the ball, towards the middle of the screen, and the ball gets the
        // bar's background of its side. Left idle, the panel closes by itself.
        boolean left = isOnLeftEdge();
        hideTimer.cancel();
        DrawableUtil.setBackground(rootView, left ? drawables.getMenuLeftBackgroundDrawable()
                : drawables.getMenuRightBackgroundDrawable());
        WindowManager.LayoutParams panelParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                layoutParams.type, layoutParams.flags, PixelFormat.TRANSLUCENT);
        panelParams.gravity = Gravity.TOP | (left ? Gravity.LEFT : Gravity.RIGHT);
        panelParams.x = left ? layoutParams.x + rootView.getMeasuredWidth()
                : activity.getResources().getDisplayMetrics().widthPixels - layoutParams.x;
        panelParams.y = layoutParams.y;
        getItemPanel().show(left, windowManager, panelParams);
        idleTimer.start();
    }

    final FloatItemPanel getItemPanel() {
        if (itemPanel == null) {
            initItemPanel();
        }
        return itemPanel;
    }

    private void updateIconDrawable() {
        // Whole: the normal ball; tucked: the small icon of its side. Each in its red-point version
        // while an item in the panel has a red point.
        boolean mark = false;
        for (FloatItem item : items) {
            if (hasRedPoint(item.getItemId())) {
                mark = true;
                break;
            }
        }
        Drawable icon;
        if (expanded) {
            icon = mark ? drawables.getNormalRedPointDrawable() : drawables.getNormalDrawable();
        } else if (isOnLeftEdge()) {
            icon = mark ? drawables.getSmallLeftRedPointDrawable() : drawables.getSmallLeftDrawable();
        } else {
            icon = mark ? drawables.getSmallRightRedPointDrawable() : drawables.getSmallRightDrawable();
        }
        iconView.setImageDrawable(icon);
    }

    /*package*/ final boolean isOnLeftEdge() {
        // The ball's middle is on the left half of the screen.
        return layoutParams.x + rootView.getMeasuredWidth() / 2
                < activity.getResources().getDisplayMetrics().widthPixels / 2;
    }

    final void updateLayoutState() {
        // The icon matches the state, and edgeX follows the ball's new width.
        updateIconDrawable();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(unspecified, unspecified);
        edgeX = activity.getResources().getDisplayMetrics().widthPixels - rootView.getMeasuredWidth();
    }

    private void stickToEdge() {
        // Let go after a drag: the whole ball goes flush with the nearer edge and the hide
        // countdown starts.
        expanded = true;
        updateLayoutState();
        layoutParams.x = isOnLeftEdge() ? 0 : edgeX;
        applyWindowParams();
        hideTimer.start();
    }

    final void applyWindowParams() {
        // Only a window that is on the screen is updated.
        if (windowManager != null && rootView.getParent() != null) {
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }

    final void measureView(View view) {
        // A view on the window is taken off it first (so it can be added again), then measured at
        // its own size.
        if (windowManager != null && view.getParent() != null) {
            windowManager.removeViewImmediate(view);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }

    private boolean isPortrait() {
        return ScreenUtil.isPortrait(activity);
    }

    @Override
    public void onItemClick(FloatItem item) {
        collapsePanel();
        if (listener != null) {
            listener.onItemSelected(item.getItemId());
        }
    }

    /**
     * 设置浮动窗口的状态
     *
     * @param status 浮动窗口状态
     */
    public void setStatus(FloatWindow2 status) {
        // The red points follow the new status on the UI thread.
        if (activity == null || status == null) {
            return;
        }
        this.status = status;
        ActivityUtil.runOnUiThread(new RefreshStateRunnable(this));
    }

    /**
     * 销毁实例，清除对象
     */
    public void destroy() {
        // The window is hidden and taken off the screen, then its owner is told.
        if (activity == null) {
            return;
        }
        hide();
        ActivityUtil.runOnUiThread(new ReleaseWindowRunnable(this));
        if (listener != null) {
            listener.onWindowClosed();
        }
    }

    @Override
    public void onExpand() {
        animateEdge(false);
        hideTimer.start();
    }

    @Override
    public void onCollapse() {
        animateEdge(true);
    }

    public void hide() {
        if (activity == null) {
            return;
        }
        hidden = true;
        ActivityUtil.runOnUiThread(new HideWindowRunnable(this));
    }

    @Override
    public void onClick(View view) {
        // A tap closes an open panel; otherwise it brings a tucked ball out and opens the panel.
        if (hidden) {
            return;
        }
        if (getItemPanel().isShowing()) {
            collapsePanel();
            return;
        }
        if (!expanded) {
            edgeHandle.expand();
        }
        expandPanel();
    }

    @Override
    public void onClose() {
        collapsePanel();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A drag moves the ball and, let go, sticks it to the nearer edge; a tap is left to onClick.
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        boolean dragged = Math.abs(lastX - touchDownX) > slop || Math.abs(lastY - touchDownY) > slop;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragged || Math.abs(event.getRawX() - touchDownX) > slop
                        || Math.abs(event.getRawY() - touchDownY) > slop) {
                    handleTouchMove(event);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    stickToEdge();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public void show() {
        if (activity == null) {
            return;
        }
        hidden = false;
        ActivityUtil.runOnUiThread(new ShowWindowRunnable(this));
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
