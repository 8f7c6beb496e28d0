package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.config.ResultCallback;

/**
 * 调用初始化加载器
 */
public class InitLoader {

    /**
     * Both loaders report only through listener, and neither returns a value.
     */
    public static void loadUserInfo(Context context, ResultCallback<ActivationData> listener) {
        JniLib1578971071.cV(context, listener, 1157);
    }


    public static void loadInitData(Context context, ResultCallback<InitData> listener) {
        JniLib1578971071.cV(context, listener, 1158);
    }
}
