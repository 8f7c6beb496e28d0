/*
 * Compile-time build and feature constants for the SDK. CHANNEL_ID is the one the shown code
 * reads: the auto-login page sends it as text when it logs in by token.
 */
package com.cw.platform.core;

/**
 * SDK 构建常量。
 */
public final class SdkConfig {

    public static final boolean DEBUG = false;

    public static final int MASK_BYTE = 255;

    public static final int BUILD_NUMBER = 555;

    public static final String SDK_VERSION = "5.5.5";

    public static final String PROTOCOL_VERSION = "1.0";

    public static final boolean ENABLE_LOG = false;

    public static final boolean ENABLE_ENCRYPTION = true;

    public static final boolean IS_TEST_ENV = false;

    public static final String PACKAGE_NAME = "com.cw.platform.core";

    @Deprecated
    public static final String BASE_PACKAGE = "com.cw.platform.core";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    /**
     * String.valueOf turns it into "1" for UserApi.loginByToken in AutoLoginActivity.startLogin.
     */
    public static final int CHANNEL_ID = 1;
}
