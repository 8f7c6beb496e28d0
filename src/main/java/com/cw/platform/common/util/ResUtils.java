package com.cw.platform.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 获取资源文件的帮助类
 *
 */
public class ResUtils {

    /**
     * Resource type names passed as the type argument of getResIdentifier; getFormattedString uses
     * TYPE_STRING.
     */
    public static final String TYPE_ANIM = "anim";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_ID = "id";
    public static final String TYPE_LAYOUT = "layout";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_STYLE = "style";
    private static final String TAG = LogUtils.getTagName("ResUtils");

    /**
     * 获取对应资源文件ID
     *
     * @param context
     *            上下文
     * @param name
     *            资源名称
     * @param type
     *            资源类型
     * @return 资源索引
     */
    public static int getResIdentifier(Context context, String name, String type) {
        // 0 when the package has no resource of that type and name.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * 解析布局
     *
     * @param context
     * @param layoutName  布局名称
     * @param parent
     * @return
     */
    public static <T extends View> T inflateView(Context context, String layoutName, ViewGroup parent) {
        // T is an unchecked cast. If the inflated view is not a T, the ClassCastException surfaces
        // at the caller's assignment, not here.
        return inflateView(context, layoutName, parent, false);
    }

    /**
     * 解析布局
     */
    public static <T extends View> T inflateView(Context context, String layoutName, ViewGroup parent, boolean attachToRoot) {
        return (T) LayoutInflater.from(context).inflate(getResIdentifier(context, layoutName, TYPE_LAYOUT),
                parent, attachToRoot);
    }

    /**
     * 隐藏view
     */
    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 显示/隐藏view
     */
    public static void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 获取一个drawable资源ID（调用方传入图片和selector的名称）
     *
     * @param context
     * @param name
     * @return
     */
    public static int getResDrawableId(Context context, String name) {
        return getResIdentifier(context, name, TYPE_DRAWABLE);
    }

    /**
     * 获取颜色值
     *
     * @param context
     * @param name
     * @return
     */
    public static int getResColorId(Context context, String name) {
        return getResIdentifier(context, name, TYPE_COLOR);
    }

    public static int getResDimenId(Context context, String name) {
        return getResIdentifier(context, name, "dimen");
    }

    public static Drawable getResDrawable(Context context, String name) {
        // null when no drawable has this name.
        int id = getResIdentifier(context, name, TYPE_DRAWABLE);
        if (id == 0) {
            Log.w(TAG, "Not Found: " + name);
            return null;
        }
        return context.getResources().getDrawable(id);
    }

    /**
     * 获取一个资源文件ID
     *
     * @param context
     * @param name
     * @return 资源Id
     */
    public static int getResIdOf(Context context, String name) {
        return getResIdentifier(context, name, TYPE_LAYOUT);
    }

    /**
     * 根据资源名字查找View 得到对应的View对象
     *
     * @param parent
     * @param name
     * @return
     */
    public static <T extends View> T findViewByResName(View parent, String name) {
        // Same unchecked cast as inflateView: the result's actual type must match what the caller
        // assigns it to.
        return (T) parent.findViewById(getResIdentifier(parent.getContext(), name, TYPE_ID));
    }

    /**
     * 查找布局中的view 得到对应的View对象
     *
     */
    public static <T extends View> T findActivityView(Activity activity, String name) {
        return (T) activity.findViewById(getResIdentifier(activity, name, TYPE_ID));
    }

    /**
     * 获取样式文件内容
     *
     * @param context
     * @param name
     * @return
     */
    public static int getResStyleId(Context context, String name) {
        return getResIdentifier(context, name, TYPE_STYLE);
    }

    /**
     * 获取对应的int数值
     *
     * @param context
     * @param name
     *            资源名
     * @return 实际的资源数值
     */
    public static int getResStringId(Context context, String name) {
        return getResIdentifier(context, name, TYPE_STRING);
    }

    /**
     * 获取对应的text文字
     *
     * @param context
     * @param name
     * @return
     */
    public static String getResText(Context context, String name) {
        // "" and a warning when no string has this name, as getFormattedString does.
        try {
            return context.getResources().getString(getResIdentifier(context, name, TYPE_STRING));
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Not Found: " + name);
            return "";
        }
    }

    public static int getResLayoutId(Context context, String name) {
        return getResIdentifier(context, name, TYPE_LAYOUT);
    }

    /**
     * 获取资源文件的文字
     *
     * @param resourceName
     *            文件名字
     * @return 返回的资源文件
     */
    public static String getFormattedString(Context context, String resourceName, Object... args) {
        // A name that does not resolve gives "" and a warning instead of throwing. Only
        // Resources.NotFoundException is caught, so args that don't fit the string's format
        // specifiers still throw to the caller.
        String str;
        try {
            str = context.getResources().getString(getResIdentifier(context, resourceName, TYPE_STRING), args);
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Not Found: " + resourceName);
            str = "";
        }
        return str;
    }

    public static int getColor(Context context, String name) {
        int colorId = getResColorId(context, name);
        // Context.getColor exists only from API 23 and applies the context's theme. Older levels
        // fall back to Resources.getColor, which has no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorId);
        } else {
            return context.getResources().getColor(colorId);
        }
    }

    public static ColorStateList getColorStateList(Context context, String name) {
        int colorId = getResColorId(context, name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same split as getColor: the Context method only exists from API 23.
            return context.getColorStateList(colorId);
        } else {
            return context.getResources().getColorStateList(colorId);
        }
    }
}
