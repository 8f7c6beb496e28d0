package com.cw.platform.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * 获取屏幕相关信息工具类
 */
public final class DisplayUtils {
    /**
     * Throws even when reached by reflection, so no instance can exist.
     */
    private DisplayUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Apply the specified complex data unit to a value. The input value
     * is as a dimension type with the given <var>unit</var>, and the
     * output
     * can be in any type.
     */
    public static float applyDimension(int unit, float value, DisplayMetrics metrics) {
        return TypedValue.applyDimension(unit, value, metrics);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取设备上的分辨率指数
     */
    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dipToPx(Context context, float value) {
        // The dp-to-px relation is px = dp × density. For example, at density 2.0, 10dp is 20px;
        // the result here is an int.
        return (int) (value * getDensity(context) + 0.5f);
    }


    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     *
     * @param context 上下文
     * @param value   需要转为px的sp值
     * @return px类型的值
     */
    public static int spToPx(Context context, float value) {
        // Truncated; spToPxRound rounds instead.
        return (int) applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDip(Context context, float value) {
        return (int) (value / getDensity(context) + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(Context context, float value) {
        return (int) (value / getScaledDensity(context) + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(float)
     */
    public static float pxToDipFloat(Context context, float value) {
        // Unlike pxToDip, keeps the fractional part. At density 1.5, 10px is about 6.67dp.
        return value / getDensity(context);
    }

    public static int spToPxRound(Context context, float value) {
        return Math.round(applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Receives the view it was registered for. ViewReadyRunnable skips the call when the listener
     * is null.
     */
    public interface ViewReadyListener {
        void onViewReady(View view);
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static int getViewWidth(View view) {
        // The width the view wants when nothing limits it, so it works before the first layout.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    public static int getViewHeight(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    public static void setViewReadyListener(View view, ViewReadyListener listener) {
        // Posted to the view's queue, so the listener runs once the view is attached and laid out.
        view.post(new ViewReadyRunnable(listener, view));
    }
}
