/*
 * Reuses UserApi's handling unchanged, passing the protocol and the autoLogin flag through. It
 * differs only in the tag its log lines carry.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

// 登录API类，继承自UserApi，处理登录请求
public class LoginApi extends UserApi {

    private static final String TAG = LogUtils.getTagName("LoginApi");// 日志标签

    // 构造函数，初始化登录API
    public LoginApi(Context context, int protocol, boolean autoLogin, ResultCallback<UserData> callback) {
        super(context, protocol, autoLogin, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }
}
