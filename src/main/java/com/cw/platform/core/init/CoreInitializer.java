package com.cw.platform.core.init;

import android.app.Application;

import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.util.ConfigManager;

/**
 * sdk核心初始化：应用启动时恢复 sdk 配置，并让 SdkCore 接收 activity 的生命周期回调。
 */
public class CoreInitializer {

    private CoreInitializer() {
    }

    public static void init(Application application) {
        // After a process restart the init arguments come back from storage.
        ConfigManager.getInstance().initWithContext(application);
        application.registerActivityLifecycleCallbacks(SdkCore.getInstance());
    }
}
