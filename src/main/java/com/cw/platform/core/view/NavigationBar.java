/*
 * A LinearLayout of tab views built from a list of TabMeta, laid out in a row in portrait and in a
 * column in landscape. setTabs must run first. It takes the activity from the view's context,
 * clears old children, sets the orientation and inflates one item per TabMeta, keyed in a map by
 * tab id. A click reads the id from the clicked view's tag, restyles every tab through
 * setTabSelected and then notifies the listener.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.common.util.DisplayUtils;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ScreenUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: Navigation view made of tabs
 */
public class NavigationBar extends LinearLayout implements View.OnClickListener {

    private static final String TAG = LogUtils.getTagName("NavigationBar");
    /**
     * Taken from getContext() in setTabs, so the bar must be inflated with an Activity context;
     * null until then.
     */
    private Activity activity;

    private OnTabSelectedListener tabListener;

    /**
     * Keyed by tab id and null until setTabs. A duplicate id replaces the earlier Tab in the map,
     * while that earlier tab's view stays in the layout.
     */
    private Map<Integer, Tab> tabs;

    public NavigationBar(Context context) {
        super(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * tabMarginDp is converted to pixels once. The margin goes before every tab except the first,
     * so n tabs get n - 1 gaps. Example: three tabs with 8 dp get a gap before the second and the
     * third only.
     */
    private void buildTabs(List<TabMeta> tabs, int tabMarginDp) {
        this.tabs = new HashMap<>();
        boolean isPortrait = isPortrait();
        int marginPx = DisplayUtils.dipToPx(activity, tabMarginDp);
        for (int index = 0; index < tabs.size(); index++) {
            TabMeta tabMeta = tabs.get(index);
            View tabView = ResUtils.inflateView(activity, "cw_navigation_item", null);
            ImageView tabIcon = ResUtils.findViewByResName(tabView, "cw_tab_iv");
            TextView tabText = ResUtils.findViewByResName(tabView, "cw_tab_tv");
            TextView tabRedPoint = ResUtils.findViewByResName(tabView, "cw_tab_red_point");

            // The tag carries the id for onClick, which casts it back to Integer.
            tabView.setTag(tabMeta.tabId);
            tabView.setOnClickListener(this);

            // portrait lays tabs out horizontally, landscape vertically
            LayoutParams lp;
            if (isPortrait) {
                // Width 0 with weight 1 shares the row equally among the tabs; the landscape
                // branch does the same with height.
                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                if (index != 0 && tabMarginDp != 0) {
                    lp.leftMargin = marginPx;
                }
            } else {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
                if (index != 0 && tabMarginDp != 0) {
                    lp.topMargin = marginPx;
                }
            }
            addView(tabView, lp);

            // Text colors are resolved to values now, while drawables stay as resource ids for
            // setSelected.
            Tab tab = new Tab(tabMeta.tabId, tabMeta.normalDrawableId,
                    tabMeta.selectedDrawableId, tabMeta.textResId,
                    getColor(tabMeta.normalTextColorId),
                    getColor(tabMeta.selectedTextColorId), tabView,
                    tabIcon, tabText, tabRedPoint);
            this.tabs.put(tab.tabId, tab);
        }
    }

    /**
     * Marks the tab with the given id as selected and all others as unselected.
     *
     * @param tabId tab id
     */
    public void setTabSelected(int tabId) {
        LogUtils.logWarning(TAG, "setTabSelected: " + tabId);
        // Every tab is restyled, so an id that matches no tab leaves all of them unselected.
        for (Map.Entry<Integer, Tab> entry : tabs.entrySet()) {
            entry.getValue().setSelected(entry.getValue().tabId == tabId);
        }
    }

    private int getColor(int colorId) {
        // colorId must be a color resource, or Resources.getColor throws
        // Resources.NotFoundException.
        return getResources().getColor(colorId);
    }

    private boolean isPortrait() {
        return ScreenUtil.isPortrait(activity);
    }

    /**
     * [
     * tabId, tabName, normalIconRes, selectedIconRes,
     * normalColor, selectedColor,
     * ]
     *
     * @param tabs            tab meta
     * @param tabMargin       tab margin (each other)
     * @param tabSelectedListener tab listener
     */
    public void setTabs(List<TabMeta> tabs, int tabMargin,
                        OnTabSelectedListener tabSelectedListener) {
        // The cast throws ClassCastException if the view's context is not an Activity.
        this.activity = (Activity) getContext();
        this.tabListener = tabSelectedListener;
        // Tabs from an earlier call are dropped. The bar runs along the bottom in portrait and
        // along the side in landscape.
        removeAllViews();
        setOrientation(isPortrait() ? HORIZONTAL : VERTICAL);
        // No tab is selected here; callers pick one with setTabSelected.
        buildTabs(tabs, tabMargin);
    }

    public void setTabVisibility(int tabId, boolean visible) {
        // An unknown id is ignored.
        Tab tab = tabs.get(tabId);
        if (tab != null) {
            tab.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The tab with this id, for instance to show its red point; null before setTabs or for an
     * unknown id.
     */
    public Tab getTab(int tabId) {
        return tabs == null ? null : tabs.get(tabId);
    }

    @Override
    public void onClick(View v) {
        // Only tab views have this class as their click listener, and each of them carries an
        // Integer tag.
        int tabId = (Integer) v.getTag();
        // The tab is restyled before the listener hears of it, and this happens even when it was
        // already selected.
        setTabSelected(tabId);
        if (tabListener != null) {
            tabListener.onTabSelected(tabId);
        }
    }

    /**
     * Holds a tab's views and both styles: drawables as resource ids and text colors as resolved
     * values.
     */
    public static class Tab {

        int tabId;

        int normalDrawableId;

        int selectedDrawableId;

        int normalTextColor;

        int selectedTextColor;

        View rootView;

        ImageView iconView;

        TextView nameView;

        TextView redPointView;

        /**
         * stringResId is applied to nameView and not stored. nameView must be non-null.
         */
        public Tab(int tabId, int normalDrawableId, int selectedDrawableId,
                 int stringResId, int normalTextColor, int selectedTextColor,
                 View rootView, ImageView iconView, TextView nameView,
                 TextView redPointView) {
            this.tabId = tabId;
            this.normalDrawableId = normalDrawableId;
            this.selectedDrawableId = selectedDrawableId;
            this.normalTextColor = normalTextColor;
            this.selectedTextColor = selectedTextColor;
            this.rootView = rootView;
            this.iconView = iconView;
            this.redPointView = redPointView;
            this.nameView = nameView;
            nameView.setText(stringResId);
        }

        public void setRedPointVisible(boolean visible) {
            redPointView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * rootView.setSelected also lets any state-list background on the item follow the
         * selection.
         */
        public void setSelected(boolean selected) {
            iconView.setImageResource(selected ? selectedDrawableId : normalDrawableId);
            nameView.setTextColor(selected ? selectedTextColor : normalTextColor);
            rootView.setSelected(selected);
        }

    }

    /**
     * Input to setTabs. Both color fields are color resource ids, resolved in buildTabs, and
     * textResId is a string resource.
     */
    public static class TabMeta {

        int tabId;

        int textResId;

        int normalDrawableId;

        int selectedDrawableId;

        int normalTextColorId;

        int selectedTextColorId;

        public TabMeta(int tabId, int textResId, int normalDrawableId,
                 int selectedDrawableId, int normalTextColorId,
                 int selectedTextColorId) {
            this.tabId = tabId;
            this.textResId = textResId;
            this.normalDrawableId = normalDrawableId;
            this.selectedDrawableId = selectedDrawableId;
            this.normalTextColorId = normalTextColorId;
            this.selectedTextColorId = selectedTextColorId;
        }
    }

    public interface OnTabSelectedListener {

        /**
         * tab click
         *
         * @param tabId tab id
         */
        void onTabSelected(int tabId);
    }
}
