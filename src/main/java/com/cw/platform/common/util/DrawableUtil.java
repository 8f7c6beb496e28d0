package com.cw.platform.common.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理Drawable和颜色相关的实用工具类。
 */
@SuppressWarnings({
    "unused", "JniMissingFunction"
})
public class DrawableUtil {

    /**
     * 根据目标SDK版本设置视图的背景。
     * @param view 要设置的视图对象
     * @param drawable 背景，可以是图片、颜色等
     */
    public static void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置视图的背景为指定的资源ID所对应的drawable对象。
     * @param resId drawable资源的ID
     */
    public static void setBackgroundResource(View view, @DrawableRes int resId) {
        Resources resources = view.getContext().getResources();
        @SuppressWarnings("deprecation")
        Drawable drawable = resources.getDrawable(resId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 创建一个状态列表Drawable，用于定义视图在不同状态下的外观。
     * @param enabledDrawable 第一个Drawable。
     * @param disabledDrawable 第二个Drawable。
     * @return 返回一个StateListDrawable。
     */
    public static StateListDrawable createSelector(Drawable enabledDrawable, Drawable disabledDrawable) {
        // The first drawable while enabled, the second in every other state.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);
        drawable.addState(new int[]{}, disabledDrawable);
        return drawable;
    }

    /**
     * 判断两个视图对象是否代表同一个视图。
     * @param v1 第一个视图对象。
     * @param v2 第二个视图对象。
     * @return 如果两个视图相同，则返回true；否则返回false。
     */
    public static boolean isSameView(View v1, View v2) {
        // The same object, or two views with the same id other than View.NO_ID; null is never
        // the same as anything.
        if (v1 == null || v2 == null) {
            return false;
        }
        return v1 == v2 || (v1.getId() != View.NO_ID && v1.getId() == v2.getId());
    }

    /**
     * 创建一个ColorStateList，它根据用户交互的当前状态改变颜色。
     * @param normal 正常状态下的颜色。
     * @param pressed 按下状态下的颜色。
     * @return 创建的ColorStateList对象。
     */
    public static ColorStateList createColorStateList(@ColorInt int normal, @ColorInt int pressed) {
        StateListBuilder builder = new StateListBuilder();
        builder.addState(new int[]{android.R.attr.state_pressed}, pressed);
        builder.addState(new int[]{}, normal);
        return new ColorStateList(builder.getStates(), builder.getColors());
    }

    /**
     * 创建一个线性布局，并设置其背景颜色。
     * @param context 上下文。
     * @param color 背景颜色。
     * @return 创建的线性布局。
     */
    public static LinearLayout createLinearLayout(Context context, @ColorInt int color) {
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(color);
        return layout;
    }

    /**
     * 创建一个具有指定宽度和高度的线性布局，并设置其背景颜色。
     * @param context 当前的上下文环境。
     * @param color 布局的背景颜色。
     * @param width 布局的宽度。
     * @param height 布局的高度。
     * @return 创建的线性布局。
     */
    public static LinearLayout createSizedLinearLayout(Context context, @ColorInt int color, int width, int height) {
        LinearLayout layout = createLinearLayout(context, color);
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return layout;
    }

    /**
     * 创建一个带有填充的线性布局。
     * @param context 上下文。
     * @param color 布局的背景颜色。
     * @param padding 布局的填充值。
     * @return 设置好的线性布局。
     */
    public static LinearLayout createPaddedLinearLayout(Context context, @ColorInt int color, int padding) {
        LinearLayout layout = createLinearLayout(context, color);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    /**
     * 创建一个垂直线性布局。
     * @param context 上下文。
     * @param color 布局的背景颜色。
     * @return 创建的线性布局。
     */
    public static LinearLayout createVerticalLinearLayout(Context context, @ColorInt int color) {
        LinearLayout layout = createLinearLayout(context, color);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * 创建一个水平线性布局。
     * @param context 上下文对象。
     * @param color 背景颜色。
     * @param height 布局的高度。
     * @return 创建的线性布局。
     */
    public static LinearLayout createHorizontalLinearLayout(Context context, @ColorInt int color, int height) {
        // The given height; the layout fills the width.
        LinearLayout layout = createLinearLayout(context, color);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        return layout;
    }

    /**
     * 创建一个状态列表Drawable，用于定义视图在不同状态下的背景颜色。
     * @param color 视图正常状态下的背景颜色。
     * @param pressColor 视图被点击状态下的背景颜色。
     * @return 返回一个StateListDrawable对象。
     */
    public static StateListDrawable createStateListDrawable(Context context, int color, int pressColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressColor));
        drawable.addState(new int[]{}, new ColorDrawable(color));
        return drawable;
    }

    /**
     * 创建一个带有指定权重的线性布局，并设置其背景颜色。
     * @param context 上下文。
     * @param color 布局的背景颜色。
     * @param weight 布局的权重。
     * @return 返回创建的线性布局。
     */
    public static LinearLayout createWeightedLinearLayout(Context context, @ColorInt int color, int weight) {
        // Width 0 and full height, so the weight shares out a horizontal parent's width.
        LinearLayout layout = createLinearLayout(context, color);
        layout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight));
        return layout;
    }

    /**
     * StateListBuilder类用于构建状态列表。
     * 它允许添加不同状态下的颜色和状态集合。
     */
    private static class StateListBuilder {

        /**
         * 状态集合的列表，每个状态集合是一个int数组。
         */
        private List<int[]> stateSets;

        /**
         * 与状态集合相对应的颜色列表。
         */
        private List<Integer> colors;

        /**
         * StateListBuilder的构造函数。
         * 初始化状态集合列表和颜色列表。
         */
        public StateListBuilder() {
            stateSets = new ArrayList<>();
            colors = new ArrayList<>();
        }

        /**
         * 获取当前配置的所有状态集合。
         * @return 返回所有状态集合的二维数组，每个状态集合是一个int数组。
         */
        public int[][] getStates() {
            int[][] array = new int[stateSets.size()][];
            for (int i = 0; i < array.length; i++) {
                array[i] = stateSets.get(i);
            }
            return array;
        }

        /**
         * 获取当前配置的所有颜色。
         * @return 返回所有颜色的数组。
         */
        public int[] getColors() {
            int[] array = new int[colors.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = colors.get(i);
            }
            return array;
        }

        /**
         * 添加一个状态集合和对应的颜色。
         * @param states 状态集合，是一个表示视图状态的int数组。
         * @param color 对应于该状态集合的颜色。
         */
        public void addState(int[] states, int color) {
            stateSets.add(states);
            colors.add(color);
        }

    }

}
