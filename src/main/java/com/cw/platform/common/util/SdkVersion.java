/*
 * Holds the SDK's fixed version constants, a numeric code and a dotted name.
 */
package com.cw.platform.common.util;

/**
 * CW SDK的版本信息
 */
public class SdkVersion {
    // 版本号
    public static final int VERSION_CODE = 555;
    // 版本名称
    public static final String VERSION_NAME = "5.5.5";
    // 版本标志位
    @SuppressWarnings("unused")
    public static final int FLAG_MASK = 0xFF;

    /**
     * 获取当前SDK版本号。
     * @return 当前的SDK版本号字符串。
     */
    @SuppressWarnings("JniMissingFunction")
    public static String getSdkVersion() {
        // Returns the dotted name; callers that need the number must read VERSION_CODE.
        return VERSION_NAME;
    }
}
