package com.cw.platform.core.auth;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityUtil;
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
        if (instance == null) {
            synchronized (VerifyManager.class) {
                if (instance == null) {
                    instance = new VerifyManager();
                }
            }
        }
        return instance;
    }

    public void verifyAction(final Context context, int actionId, SimpleCallback<Void> callback) {
        verifyActionWithFlag(context, actionId, false, callback);
    }

    /**
     * Same as verifyAction, with isEntry passed on as well.
     */
    public void verifyActionWithFlag(final Context context, final int actionId,
                                     final boolean isEntry,
                                     SimpleCallback<Void> callback) {
        InitData initData = DataCenter.getInstance().getConfig(context).getInitData();
        UserData user = DataCenter.getInstance().getUserData(context);
        // The action goes on at once when the server asks for no real-name check (verifyFlag 0)
        // or the user is verified already.
        if (initData == null || initData.getVerifyFlag() == 0 || user == null || user.isVerified()) {
            if (callback != null) {
                PermissionHelper.postValue(callback, null);
            }
            return;
        }
        // Otherwise the verify screen opens; checkVerify lets the action go on once it is done.
        // Only a check at the game's entry may be skipped, unless the server forces it (flag 2).
        this.callback = callback;
        VerifyIdActivity.start(context, actionId, isEntry && initData.getVerifyFlag() != 2);
    }

    /**
     * Takes a CwVerifyInfo that was obtained elsewhere. queryVerifyInfo is the call that fetches
     * one.
     */
    public void handleVerifyInfo(CwVerifyInfo info) {
        SimpleCallback<CwVerifyInfo> cb = verifyCallback;
        verifyCallback = null;
        if (cb == null) {
            return;
        }
        cb.callback(info);
    }

    public void checkVerify(Context context) {
        // The verify screen is done: the action that waited for it goes on.
        SimpleCallback<Void> cb = this.callback;
        this.callback = null;
        if (cb != null) {
            PermissionHelper.postValue(cb, null);
        }
    }

    void queryVerifyInfo(Context context, SimpleCallback<CwVerifyInfo> callback) {
        verifyCallback = callback;
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtil.getMainActivity();
        if (activity == null || !DataCenter.getInstance().isLoggedIn(context)) {
            handleVerifyInfo(getVerifyInfo(context));
            return;
        }
        requestVerify(activity, null);
    }

    public void reset() {
        // The verify screen was left without verifying: the waiting action is dropped.
        this.callback = null;
    }

    private static void requestVerify(final Activity activity, final ResultCallback<Void> callback) {
        PlatformApi.queryVerifyState(activity, "verify", "", new VerifyCallback(activity, callback));
    }

    /**
     * The real-name state the SDK knows of the logged-in user (not verified when no one is).
     */
    static CwVerifyInfo getVerifyInfo(Context context) {
        UserData user = DataCenter.getInstance().getUserData(context);
        return user == null ? new CwVerifyInfo("", "", false)
                : new CwVerifyInfo(user.getOpenId(), user.getBirthday(), user.isVerified());
    }

    /**
     * 游客认证成功提示
     */
    public static void showVerifiedDialog(final Activity activity, final String name, final String buyName,  final ResultCallback<Void> callback) {
        activity.runOnUiThread(new ShowVerifiedDialogRunnable(activity, name, buyName, callback));
    }

}
