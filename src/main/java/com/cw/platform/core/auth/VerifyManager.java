package com.cw.platform.core.auth;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * 账号校验
 */
public class VerifyManager {
    /**
     * STATE_NONE is 0, so an int left at its default value reads as no state.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_TOURIST = 2;
    public static final int STATE_VERIFIED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_CANCELLED = 5;

    private SimpleCallback<Void> callback;
    private static SimpleCallback<CwVerifyInfo> verifyCallback;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private VerifyManager() {
    }

    private static VerifyManager instance;

    public static VerifyManager getInstance() {
        return (VerifyManager) JniLib1578971071.cL(1152);
    }

    public void verifyAction(final Context context, int actionId, SimpleCallback<Void> callback) {
        JniLib1578971071.cV(this, context, actionId, callback, 1144);
    }

    /**
     * Same as verifyAction, with isEntry passed on as well.
     */
    public void verifyActionWithFlag(final Context context, final int actionId,
                                     final boolean isEntry,
                                     SimpleCallback<Void> callback) {
        JniLib1578971071.cV(this, context, actionId, isEntry, callback, 1145);
    }

    /**
     * Takes a CwVerifyInfo that was obtained elsewhere. queryVerifyInfo is the call that fetches
     * one.
     */
    public void handleVerifyInfo(CwVerifyInfo info) {
        JniLib1578971071.cV(this, info, 1146);
    }

    public void checkVerify(Context context) {
        JniLib1578971071.cV(this, context, 1147);
    }

    void queryVerifyInfo(Context context, SimpleCallback<CwVerifyInfo> callback) {
        JniLib1578971071.cV(this, context, callback, 1148);
    }

    public void reset() {
        JniLib1578971071.cV(this, 1149);
    }

    private static void requestVerify(final Activity activity, final ResultCallback<Void> callback) {
        JniLib1578971071.cV(activity, callback, 1150);
    }

    /**
     * 游客认证成功提示
     */
    public static void showVerifiedDialog(final Activity activity, final String name, final String buyName,  final ResultCallback<Void> callback) {
        JniLib1578971071.cV(activity, name, buyName, callback, 1151);
    }

}
