/*
 * Loads the SDK's start-up data in two server steps: activation, then init. loadInitData skips
 * activation when activation data is already kept in the config. Otherwise it runs loadActivation
 * and asks for the init data only when that succeeds; an activation error goes straight to the
 * listener.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;

/**
 * 调用初始化加载器
 */
public class InitLoader {

    public static void loadActivation(Context context, ResultCallback<ActivationData> listener) {
        // UserInfoCallback moves the answer to the main thread and fills in a missing error
        // message.
        PlatformApi.activate(context, new UserInfoCallback(listener, context));
    }


    public static void loadInitData(Context context, ResultCallback<InitData> listener) {
        // The device is activated first (once per process); the init request follows.
        if (DataCenter.getInstance().getConfig(context).getActivationData() != null) {
            PlatformApi.initSdk(context, new InitDataCallback(listener, context));
            return;
        }
        loadActivation(context, new ResultCallback<ActivationData>() {
            @Override
            public void onSuccess(ActivationData data) {
                PlatformApi.initSdk(context, new InitDataCallback(listener, context));
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
