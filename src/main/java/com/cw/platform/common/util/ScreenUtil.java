/*
 * Tells whether the current configuration is portrait; landscape, square or undefined orientation
 * all give false.
 */
package com.cw.platform.common.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 屏幕方向工具类
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
