package com.cw.platform.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭IO流工具类
 */
public final class CloseUtils {

    private CloseUtils() {
    }

    /**
     * Closes each stream that is not null; a failing close does not stop the others.
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
