package com.cw.platform.common.util;

/**
 * 字符串工具类
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Turns backslashes into "/" and folds repeated separators, so "a\\b//c" gives "a/b/c". Null
     * and "" are returned as given.
     */
    public static String formatPath(String path) {
        if (isEmpty(path)) {
            return path;
        }
        return path.replace('\\', '/').replaceAll("/{2,}", "/");
    }
}
