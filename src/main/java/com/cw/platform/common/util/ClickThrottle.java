package com.cw.platform.common.util;

import com.bangcle.andJni.JniLib1578971071;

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
        return JniLib1578971071.cZ(171);
    }

    public static void resetClick() {
        JniLib1578971071.cV(172);
    }

    /**
     * 判断时间来解决重复点击
     * @param intervalMs interval
     * @return true if fast click
     */
    public static boolean isFastClickAt(long intervalMs) {
        return JniLib1578971071.cZ(intervalMs, 173);
    }

}
