/*
 * Builds and shows the row of item buttons that opens beside the floating ball. The constructor
 * inflates the container and one row per item, keyed by item id; FloatWindow.expandPanel adds the
 * container as a window of its own through show, and dismiss removes it. A tap reports the item to
 * the PanelListener, which FloatWindow implements. refreshItems only toggles red-point marks on
 * rows that already exist.
 */
package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cw.platform.common.util.DisplayUtils;
import com.cw.platform.common.util.DrawableUtil;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

import java.util.List;

/**
 * 描述：浮动项的面板
 */
public class FloatItemPanel implements View.OnClickListener, View.OnTouchListener {
    private Activity activity;
    private LinearLayout container;
    /**
     * Keyed by item id; with duplicate ids the later row replaces the earlier one in this map,
     * though both rows stay in the container.
     */
    private SparseArray<ItemView> itemViews;
    private PanelListener listener;
    /**
     * Null until the first show, so isShowing is false before then.
     */
    private WindowManager windowManager;

    FloatItemPanel(Activity activity, List<FloatItem> items, PanelListener listener) {
        this.activity = activity;
        this.listener = listener;
        initItems(items);
    }


    private void buildItemViews(List<FloatItem> items) {
        itemViews = new SparseArray<>();
        // Rows are added in list order; an empty list leaves the container with no rows.
        for (FloatItem item : items) {
            ItemView itemView = new ItemView();
            itemView.itemId = item.getItemId();
            // Each row is inflated with no parent so it can be added to the container below.
            itemView.itemLayout = (RelativeLayout) ResUtils.inflateView(activity, "cw_float_item", null);
            itemView.itemLayout.setTag(item);
            itemView.itemLayout.setOnClickListener(this);
            itemView.itemLayout.setOnTouchListener(this);

            itemView.icon = (ImageView) ResUtils.findViewByResName(itemView.itemLayout, "cw_float_item_iv");
            itemView.icon.setImageDrawable(item.getLogo());
            itemView.nameText = (TextView) ResUtils.findViewByResName(itemView.itemLayout, "cw_float_item_tv");
            itemView.nameText.setText(item.getName());
            itemView.markView = (TextView) ResUtils.findViewByResName(itemView.itemLayout, "cw_float_item_mark_iv");
            DrawableUtil.setBackground(itemView.markView, ResUtils.getResDrawable(activity, "cw_red_point"));
            itemView.setRedPointVisible(item.isShowRedPoint());

            LinearLayout.LayoutParams itemViewLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemViewLp.gravity = Gravity.CENTER_VERTICAL;
            // Only the left margin is set: 2 dp for item id 0 and 5 dp for any other id, so ids 0,
            // 1, 2 give 2, 5, 5 dp. The other margins keep their defaults.
            itemViewLp.setMargins(DisplayUtils.dipToPx(activity, item.getItemId() == 0 ? 2.0F : 5.0F),
                    itemViewLp.topMargin, itemViewLp.rightMargin, itemViewLp.bottomMargin);
            // Weight 1 on every row shares any spare width of the container equally.
            itemViewLp.weight = 1;
            container.addView(itemView.itemLayout, itemViewLp);
            itemViews.put(item.getItemId(), itemView);
        }
    }

    /**
     * 刷新浮动窗口项
     */
    /*package*/ void refreshItems(List<FloatItem> items) {
        // A null or empty list changes nothing, and ids without a row are skipped, so new items
        // never appear through this path.
        if (items != null && !items.isEmpty()) {
            for (FloatItem item : items) {
                ItemView itemView = itemViews.get(item.getItemId());
                if (itemView != null) {
                    itemView.setRedPointVisible(item.isShowRedPoint());
                }
            }
        }
    }

    private void initItems(List<FloatItem> items) {
        // The container must exist before buildItemViews adds rows to it.
        container = (LinearLayout) ResUtils.inflateView(activity, ResourceIds.LayoutIds.cwFloatMenu, null);
        buildItemViews(items);
    }

    /**
     * 显示菜单
     */
    /*package*/ void show(boolean onLeftEdge, WindowManager windowManager, WindowManager.LayoutParams lps) {
        // The panel is a window of its own beside the ball, drawn with the background of its side.
        dismiss();
        // Kept so that dismiss removes the container from the same manager it was added to.
        this.windowManager = windowManager;
        DrawableUtil.setBackground(container, ResUtils.getResDrawable(activity, onLeftEdge
                ? ResourceIds.DrawableIds.cwFloatMenuBgLeft : ResourceIds.DrawableIds.cwFloatMenuBgRight));
        windowManager.addView(container, lps);
    }

    /**
     * 隐藏菜单
     */
    /*package*/ void dismiss() {
        // Because of this check, dismiss does nothing before the first show or after an earlier
        // dismiss, so callers may call it at any time.
        if (isShowing()) {
            windowManager.removeViewImmediate(container);
        }
    }

    /*package*/ boolean isShowing() {
        // The container has a parent only while it is added to a window, so this tracks the add
        // and remove calls.
        return windowManager != null && container != null && container.getParent() != null;
    }


    @Override
    public void onClick(View v) {
        // The row's tag is its item: the panel closes and the window is told which one.
        dismiss();
        if (listener != null) {
            listener.onItemClick((FloatItem) v.getTag());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A pressed row dims until the finger leaves; the click itself is left to onClick.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.6F);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1.0F);
                break;
            default:
                break;
        }
        // Returning false lets the row still receive its click.
        return false;
    }

    private static class ItemView {
        TextView markView;
        TextView nameText;
        ImageView icon;
        ViewGroup itemLayout;
        int itemId;

        void setRedPointVisible(boolean redPointVisibility) {
            // GONE leaves the hidden mark without layout space.
            markView.setVisibility(redPointVisibility ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * This class calls only onItemClick, from onClick; FloatWindow's onClose collapses the panel
     * when its idle timer ends.
     */
    public interface PanelListener {
        void onClose();

        void onItemClick(FloatItem item);
    }


}
