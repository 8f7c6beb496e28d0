package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

final class LoginParamsCallback implements ResultCallback<UserData> {
    final Context context;
    final LoginParams loginParams;

    final ResultCallback callback;

    /**
     * Arguments come in the order params, context, callback, unlike most callbacks here, which
     * take the context first. Swapping them at a call site would not compile.
     */
    LoginParamsCallback(LoginParams params, Context ctx, ResultCallback cb) {
         this.loginParams = params;

         this.context = ctx;
         this.callback = cb;
    }

    @Override
    public void onSuccess(UserData data) { JniLib1578971071.cV(this, data, 1274); }

    @Override
    public void onError(int code, String msg) { JniLib1578971071.cV(this, code, msg, 1275); }
}
