package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;

// 注销API类，继承自CommonApi，处理注销请求
public class LogoutApi extends CommonApi {

    private static final String TAG = LogUtils.getTagName("LogoutApi");// 日志标签

    // 构造函数，初始化注销API
    public LogoutApi(Context context, int protocol, ResultCallback<Void> callback) {
        // The parser and error handling come from CommonApi. Only the tag and onSuccess differ.
        super(context, protocol, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 处理注销结果：清除当前用户
    @Override
    protected void onSuccess(Void result) {
        // This replaces the inherited onSuccess. result is always null, since its type is Void.
        UserData user = DataCenter.getInstance().getUserData(context);
        if (user != null) {
            // The account logged out stays in the list, but no longer logs in by itself.
            DataCenter.getInstance().dropLoginToken(context, user.getUserName());
        }
        DataCenter.getInstance().clearUserData(context);
        super.onSuccess(result);
    }
}
