package com.cw.platform.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.bangcle.andJni.JniLib1578971071;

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
        return JniLib1578971071.cF(unit, value, metrics, 406);
    }

    public static float getDensity(Context context) {
        return JniLib1578971071.cF(context, 404);
    }

    /**
     * 获取设备上的分辨率指数
     */
    public static float getScaledDensity(Context context) {
        return JniLib1578971071.cF(context, 405);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dipToPx(Context context, float value) {
        // The dp-to-px relation is px = dp × density. For example, at density 2.0, 10dp is 20px;
        // the result here is an int.
        return JniLib1578971071.cI(context, value, 407);
    }


    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     *
     * @param context 上下文
     * @param value   需要转为px的sp值
     * @return px类型的值
     */
    public static int spToPx(Context context, float value) {
        return JniLib1578971071.cI(context, value, 408);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDip(Context context, float value) {
        return JniLib1578971071.cI(context, value, 409);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(Context context, float value) {
        return JniLib1578971071.cI(context, value, 411);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(float)
     */
    public static float pxToDipFloat(Context context, float value) {
        // Unlike pxToDip, keeps the fractional part. At density 1.5, 10px is about 6.67dp.
        return JniLib1578971071.cF(context, value, 413);
    }

    public static int spToPxRound(Context context, float value) {
        return JniLib1578971071.cI(context, value, 415);
    }

    /**
     * Receives the view it was registered for. ViewReadyRunnable skips the call when the listener
     * is null.
     */
    public interface ViewReadyListener {
        void onViewReady(View view);
    }

    public static int[] getLocationOnScreen(View view) {
        return (int[])JniLib1578971071.cL(view, 410);
    }

    public static int getViewWidth(View view) {
        return JniLib1578971071.cI(view, 412);
    }

    public static int getViewHeight(View view) {
        return JniLib1578971071.cI(view, 414);
    }

    public static void setViewReadyListener(View view, ViewReadyListener listener) {
        JniLib1578971071.cV(view, listener, 403);
    }
}
