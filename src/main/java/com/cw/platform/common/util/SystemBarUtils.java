package com.cw.platform.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对状态栏和导航栏的工具类
 */
public final class SystemBarUtils {

    /**
     * Construction always throws, so the class is used only through its static methods.
     */
    private SystemBarUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    // 存储的tag
    private static final String colorTag = "TAG_COLOR";
    private static final String alphaTag = "TAG_ALPHA";
    private static final int offsetTagKey = -123;
    // 默认alpha
    private static final int defaultAlpha = 112;

    /**
     * 设置顶部状态栏的颜色，默认为半透明
     *
     * @param activity Activity
     * @param color    颜色
     */
    public static void setColor(Activity activity, int color) {
        // Uses defaultAlpha and leaves forceStatusBarVisible false.
        setColorAndAlpha(activity, color, defaultAlpha, false);
    }

    /**
     * 设置顶部状态栏的颜色
     *
     * @param activity Activity
     * @param color    颜色
     * @param alpha    透明度
     */
    public static void setColorAndAlpha(Activity activity, int color, int alpha, boolean forceStatusBarVisible) {
        // Nothing happens below API 19. The steps run in this order: resetForColor, then
        // translucency, then color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            resetForColor(activity);
            applyTranslucentFlags(activity);
            applyColorFlags(activity, color, alpha, forceStatusBarVisible);
        }
    }

    /**
     * 设置顶部状态栏的透明度
     *
     * @param activity Activity
     * @param alpha    透明度
     */
    public static void setAlpha(Activity activity, int alpha) {
        setAlphaWithDecor(activity, alpha, false);
    }

    /**
     * 设置顶部状态栏的透明度
     *
     * @param activity                 Activity
     * @param alpha                    透明度
     * @param forceStatusBarVisible    状态栏可见
     */
    public static void setAlphaWithDecor(Activity activity, int alpha, boolean forceStatusBarVisible) {
        // Same API 19 gate as setColorAndAlpha. It starts from resetForAlpha instead of
        // resetForColor and applies alpha instead of color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            resetForAlpha(activity);
            applyTranslucentFlags(activity);
            applyAlphaFlags(activity, alpha, forceStatusBarVisible);
        }
    }

    /**
     * 设置假的状态栏颜色
     *
     * @param ctx           Context
     * @param view          fake view
     * @param color         颜色
     * @param alpha         透明度
     */
    public static void setFakeStatusBarColor(Context ctx, View view, int color, int alpha) {
        // The view's context must be an Activity, or the cast throws ClassCastException. The view
        // must already have layout params, or the next lines throw NullPointerException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setVisibility(View.VISIBLE);
            applyTranslucentFlags((Activity) view.getContext());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height comes from ctx, not from the view's own context. The layout params object
            // is changed in place.
            layoutParams.height = getStatusBarHeight(ctx);
            view.setBackgroundColor(blendColorAlpha(color, alpha));
        }
    }
    /**
     * 设置假的状态栏，使用默认透明度
     */
    public static void setFakeStatusBar(Context ctx, View view) {
        setFakeStatusBarAlpha(ctx, view, defaultAlpha);
    }

    /**
     * 设置假的状态栏透明度
     *
     * @param ctx           Context
     * @param view          fake view
     * @param alpha          透明度
     */
    public static void setFakeStatusBarAlpha(Context ctx, View view, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setVisibility(View.VISIBLE);
            applyTranslucentFlags((Activity) view.getContext());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = getStatusBarHeight(ctx);
            // Black at the given alpha. For example, alpha 112 (0x70) gives 0x70000000.
            view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        }
    }

    /**
     * 设置透明状态栏
     */
    private static void applyTranslucentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // From API 21 the content is laid out under the status bar and the bar color is set to
            // fully transparent (0). On API 19–20 the translucent-status window flag is used
            // instead, because setStatusBarColor exists only from 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // setSystemUiVisibility replaces the decor view's whole flag set, so any flags set
                // earlier, such as hidden navigation, are cleared here.
                window.getDecorView().setSystemUiVisibility(option);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * 导航栏全屏沉浸
     */
    public static void setImmersiveMode(Context ctx, Activity activity) {
        // Acts only when getNavigationBarHeight reports a height above 0. A result of 0 or less is
        // taken as no navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && getNavigationBarHeight(ctx) > 0) {
            View decor = activity.getWindow().getDecorView();
            int uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decor.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 隐藏状态栏和导航栏
     */
    public static void setFullscreenFlags(Window window) {
        if (window != null) {
            // HIDE_NAVIGATION is set on every version. Layout and fullscreen flags are added from
            // API 16, immersive flags from 19, and LOW_PROFILE only below 19.
            int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
            // Overwrites the decor view's previous system UI flags rather than adding to them.
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * 隐藏状态栏
     */
    public static void hideStatusBar(Window window) {
        // Does nothing for a null window or below API 16. The two API 19 checks together add both
        // immersive flags.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    /***
     * 获取当前状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // This value becomes the fake status bar view's height in setFakeStatusBarColor and
        // setFakeStatusBarAlpha.
        // The system's status_bar_height dimension, 0 when the system has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }


    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int blendColorAlpha(int color, int alpha) {
        // setFakeStatusBarColor uses this to combine color and alpha into one background color.
        // Darkens the opaque color by alpha (0 keeps it, 255 gives black). For example 0xFFFFFFFF
        // with alpha 112 gives 0xFF8F8F8F.
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    private static View createAlphaView(Context ctx, int alpha) {
        // A status-bar-sized black view at the given alpha, tagged alphaTag.
        View view = new View(ctx);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(ctx)));
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        view.setTag(alphaTag);
        return view;
    }

    private static View createColorView(Context ctx, int color, int alpha) {
        // A status-bar-sized view in the color darkened by alpha, tagged colorTag.
        View view = new View(ctx);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(ctx)));
        view.setBackgroundColor(blendColorAlpha(color, alpha));
        view.setTag(colorTag);
        return view;
    }

    public static int getWindowFlags(Activity activity) {
        return activity.getWindow().getAttributes().flags;
    }

    public static void applyWindowFlags(Activity activity) {
        // Fullscreen window: the status bar is hidden.
        applyWindowFlagsWithMask(activity, WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void applyWindowFlagsWithMask(Activity activity, int flag, int mask) {
        activity.getWindow().setFlags(flag, mask);
    }

    public static void applyViewFlags(Context ctx, View view) {
        // Lays the view out under the status bar, keeping the system bars shown.
        applyViewFlagsWithValue(ctx, view, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void applyViewFlagsWithValue(Context ctx, View view, int systemUiFlag) {
        if (view != null) {
            view.setSystemUiVisibility(systemUiFlag);
        }
    }

    private static void resetForAlpha(Activity activity) {
        // Start of the alpha path: the window draws the bar background, and a fake color view
        // from an earlier setColor is hidden.
        clearTranslucentStatus(activity);
        hideFakeView(activity, colorTag);
    }

    private static void applyColorFlags(Activity activity, int color, int alpha, boolean forceStatusBarVisible) {
        // One color view in the decor view, reused on later calls; the content starts below it.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View fake = decor.findViewWithTag(colorTag);
        if (fake != null) {
            fake.setVisibility(View.VISIBLE);
            fake.setBackgroundColor(blendColorAlpha(color, alpha));
        } else {
            decor.addView(createColorView(activity, color, alpha));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
        if (forceStatusBarVisible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private static void applyAlphaFlags(Activity activity, int alpha, boolean forceStatusBarVisible) {
        // One translucent black view in the decor view, reused on later calls; the content stays
        // under it.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View fake = decor.findViewWithTag(alphaTag);
        if (fake != null) {
            fake.setVisibility(View.VISIBLE);
            fake.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            decor.addView(createAlphaView(activity, alpha));
        }
        if (forceStatusBarVisible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void addStatusBarMargin(Context ctx, View view) {
        // Moves the view down by the status bar height, once: the key offsetTagKey marks a view already
        // moved.
        if (view == null || Boolean.TRUE.equals(view.getTag(offsetTagKey))) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(ctx);
            view.setLayoutParams(lp);
            view.setTag(offsetTagKey, Boolean.TRUE);
        }
    }

    private static void resetForColor(Activity activity) {
        // Start of the color path: the window draws the bar background, and a fake alpha view
        // from an earlier setAlpha is hidden.
        clearTranslucentStatus(activity);
        hideFakeView(activity, alphaTag);
    }

    private static void clearTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void hideFakeView(Activity activity, String tag) {
        View fake = activity.getWindow().getDecorView().findViewWithTag(tag);
        if (fake != null) {
            fake.setVisibility(View.GONE);
        }
    }
}
