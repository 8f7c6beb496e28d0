/*
 * Inflates a named layout once per row view and stores the holder as the root view's tag, so a
 * recycled row view hands back the same holder. Child views found by resource name are cached in
 * the holder, and obtain is the only way to create one.
 */
package com.cw.platform.common.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个用于加载和缓存视图的项目辅助类。这个类旨在通过重用视图来提高列表或网格视图的性能。
 */
@SuppressWarnings("unused")
public class ViewHolder {

    /**
     * 当前类的日志标签，用于日志记录和调试。
     */
    private static final String TAG = LogUtils.getTagName("ViewHolder");

    /**
     * 按名称缓存布局中子视图的映射。
     */
    @SuppressWarnings("ConstantConditions")
    private final Map<String, View> viewCache = new HashMap<>();

    /**
     * 布局的根视图。
     */
    private View rootView;

    /**
     * 获取布局的根视图
     * @return 返回根视图
     */
    public View getRootView() {
        return rootView;
    }

    private ViewHolder(Context context, ViewGroup parent, String layoutName) {
        this.rootView = ResUtils.inflateView(context, layoutName, parent);

        // 将ViewHolder对象设置为根视图的标签
        this.rootView.setTag(this);
    }

    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, String layoutName) {
        // A recycled row view already carries its holder as tag; otherwise the layout is inflated.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutName);
        }
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(final String viewName) {
        View view = viewCache.get(viewName);
        if (view == null) {
            view = ResUtils.findViewByResName(rootView, viewName);
            // A miss also stores null, so that name is searched again on the next call.
            viewCache.put(viewName, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }
}
