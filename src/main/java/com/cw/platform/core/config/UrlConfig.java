package com.cw.platform.core.config;

import android.content.Context;

import com.cw.platform.common.util.MetaDataUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.data.DataCenter;

/**
 * API地址配置类，负责管理各协议类型的请求URL。
 */
public class UrlConfig {
    /**
     * Manifest meta-data naming the platform server to use instead of the addresses below, e.g.
     * "http://127.0.0.1:8930": activation then goes to host + "/activation", init to host +
     * "/play" and every other protocol to host + "/play/" + protocol.
     */
    public static final String META_PLATFORM_HOST = "CW_PLATFORM_HOST";

    // 正式环境地址常量
    private static final String ACTIVATION_URL = "https://activate.sdk-vendor.example/activation";// 激活接口正式地址
    /**
     * The test initialization address uses plain http, unlike the production address.
     */
    private static final String INIT_URL = "https://init.sdk-vendor.example/play";// 初始化接口正式地址
    // 备用初始化地址
    private static final String INIT_URL_BACKUP = "http://init.sdk-vendor-backup.example/play";
    // 测试环境地址常量
    private static final String TEST_ACTIVATION_URL = "http://test.sdk-vendor.example/SdkActivation-Interface/activation";// 激活接口测试地址
    private static final String TEST_INIT_URL = "http://test.sdk-vendor.example/SdkInit-Interface/play";// 初始化接口测试地址
    private static final String TEST_INIT_URL_ALT = "http://test.sdk-vendor.example/SdkInit-Interface/play";// 备用测试初始化地址

    // 环境配置模式选择常量
    public static final int MODE_RELEASE = 0;
    /**
     * Modes are plain ints with no type checking, so keep 0 and 1 distinct and stable.
     */
    public static final int MODE_TEST = 1;

    /**
     * These codes are package-private, so only classes in com.cw.platform.core.config can use
     * them. Each name repeats its own value.
     */
    static final int CODE_100001 = 100001, CODE_100002 = 100002, CODE_100003 = 100003, CODE_100005 = 100005, CODE_100011 = 100011;
    static final int CODE_100013 = 100013, CODE_100014 = 100014, CODE_100015 = 100015, CODE_100016 = 100016, CODE_100017 = 100017;
    static final int CODE_100018 = 100018, CODE_100019 = 100019, CODE_100020 = 100020, CODE_120029 = 120029, CODE_300001 = 300001;
    static final int CODE_300003 = 300003, CODE_300004 = 300004, CODE_300005 = 300005, CODE_300006 = 300006;
    static final int CODE_400001 = 400001, CODE_400002 = 400002, CODE_400003 = 400003;
    static final int CODE_400004 = 400004, CODE_400005 = 400005, CODE_400006 = 400006, CODE_400007 = 400007, CODE_400008 = 400008;
    static final int CODE_400009 = 400009, CODE_400010 = 400010, CODE_420001 = 420001, CODE_420002 = 420002, CODE_420003 = 420003, CODE_420004 = 420004;
    static final int CODE_510001 = 510001, CODE_320003 = 320003, CODE_320004 = 320004, CODE_320005 = 320005, CODE_320006 = 320006, CODE_330001 = 330001;
    static final int CODE_300002 = 300002;

    // 构建激活接口地址
    public static String buildActivationUrl(Context context, boolean isTestMode, boolean useTestServer) {
        String host = getHost(context);
        if (host != null) {
            return host + "/activation";
        }
        return isTestMode || useTestServer ? TEST_ACTIVATION_URL : ACTIVATION_URL;
    }

    // 构建初始化接口地址
    public static String buildInitUrl(Context context, boolean isTestMode, boolean useAltInit) {
        String host = getHost(context);
        if (host != null) {
            return host + "/play";
        }
        if (isTestMode) {
            return useAltInit ? TEST_INIT_URL_ALT : TEST_INIT_URL;
        }
        return useAltInit ? INIT_URL_BACKUP : INIT_URL;
    }

    // 获取指定协议类型的URL
    public static String getUrl(Context context, int protocol) {
        // BaseApi.getUrl calls this with its protocol. The returned string is then logged and used
        // as the post target.
        String host = getHost(context);
        if (host != null) {
            return host + "/play/" + protocol;
        }
        // The protocol travels in the body, so one address serves them all: the one init handed
        // out, else the init address itself.
        InitData initData = DataCenter.getInstance().getConfig(context).getInitData();
        if (initData != null && !StringUtils.isEmpty(initData.getServerUrl())) {
            return initData.getServerUrl();
        }
        return buildInitUrl(context, isTestMode(context), false);
    }

    /**
     * The init argument debugMode picks the test addresses when it is MODE_TEST.
     */
    public static boolean isTestMode(Context context) {
        SdkInfo info = DataCenter.getInstance().getSdkInfo(context);
        return info != null && info.getDebugMode() == MODE_TEST;
    }

    /**
     * The CW_PLATFORM_HOST setting without a trailing "/", or null when the manifest has none.
     */
    private static String getHost(Context context) {
        String host = MetaDataUtils.getString(context, META_PLATFORM_HOST);
        if (StringUtils.isEmpty(host)) {
            return null;
        }
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
