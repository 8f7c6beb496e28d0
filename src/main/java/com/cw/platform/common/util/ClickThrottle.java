package com.cw.platform.common.util;

//
// 点击节流，避免重复点击
//

public class ClickThrottle {

    private static final long minIntervalMs = 500L; // 0.5s
    /**
     * Static, so one value is shared by every caller in the process.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClickAt(minIntervalMs);
    }

    public static void resetClick() {
        lastClickTime = 0;
    }

    /**
     * 判断时间来解决重复点击
     * @param intervalMs interval
     * @return true if fast click
     */
    public static boolean isFastClickAt(long intervalMs) {
        // A click within intervalMs of the last accepted one is fast and is not recorded.
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

}
