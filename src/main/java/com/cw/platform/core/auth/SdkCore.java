package com.cw.platform.core.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.ThreadUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.permission.PermissionResult;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.util.SdkStorage;
import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwRewardListener;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * SDK内部调度中心
 */
public class SdkCore implements Application.ActivityLifecycleCallbacks {
    /**
     * Central dispatcher for init, login, pay and exit. It is also registered as activity
     * lifecycle callbacks.
     */
    private static final String TAG = LogUtils.getTagName("Core");

    /**
     * Single shared instance, created on first call to getInstance().
     */
    private static SdkCore instance;

    /***** 外部回调 *****/
    // init
    CwInitListener initListener;
    // login
    CwLoginListener loginListener;
    // pay
    CwPayListener payListener;
    // exit
    CwExitListener exitListener;

    /**
     * Bind and verify rewards use separate listeners. SdkCore$22/$24 report to this one,
     * SdkCore$25/$26 to verifyRewardListener.
     */
    CwRewardListener bindRewardListener;
    CwRewardListener verifyRewardListener;

    /**
     * These are re-entry guards. Each is set to true only inside its matching lock. They are
     * volatile so the delayed reset runnables and callers on other threads see the latest value.
     */
    private volatile boolean initializing = false;
    /**
     * Defaults to false. While it is false, login() only toasts and pay() fails every call.
     */
    private volatile boolean initialized;
    private volatile boolean loggingIn = false;
    private volatile boolean paying = false;

    /**
     * Zero-length arrays used only as monitors. They are static, so the guard spans the whole
     * process.
     */
    private static final byte[] initLock = new byte[0];
    private static final byte[] loginLock = new byte[0];
    private static final byte[] payLock = new byte[0];

    /**
     * Double-checked: the class lock is taken only while no instance exists yet.
     */
    public static SdkCore getInstance() {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    instance = new SdkCore();
                }
            }
        }
        return instance;
    }

    private SdkCore() {
    }

    // 以下多个方法的实现位于加固后的native层

    /** 设置支付监听 */
    private void setPayListener(CwPayListener payListener) {
        JniLib1578971071.cV(this, payListener, 1109);
    }

    /**
     * SdkCore$3 calls this with reset always true.
     */
    final void scheduleCheck(final Context context, final int event, final boolean reset) {
        JniLib1578971071.cV(this, context, event, reset, 1110);
    }

    /**
     * 初始化
     * @param ctx context对象
     * @param appId 游戏id
     * @param signKey sdk密钥
     * @param packetId 包id
     * @param debugMode 是否是debug模式
     * @param superAppId 联运平台id
     * @param enableFCM 是否使用fcm
     * @param listener 初始化结果回调
     */
    public void init(final Context ctx, final String appId, final String signKey, final String packetId,
                     final int debugMode, final String superAppId, final boolean enableFCM,
                     CwInitListener listener) {
        // The sign key is masked in the log. Every other argument is logged as given.
        LogUtils.logWarning(TAG, "init() called with: ctx = [" + ctx + "], appId = [" + appId + "], signKey = [***"
                + "], packetId = [" + packetId + "], debugMode = [" + debugMode + "], superAppId = [" + superAppId
                + "], enableFCM = [" + enableFCM + "], listener = [" + listener + "]");

        // 多线程初始化,加锁控制
        synchronized (initLock) {
            // A repeated init while one is running returns at once. Its listener is never stored
            // or called.
            if (this.initializing) {
                LogUtils.logTrace(TAG, "init: 正在初始化,请勿重复");
                return;
            }

            this.initializing = true;
        }

        // 延迟无任何回调时重置initializing值
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 10 s the flag is cleared even if init has not reported back, so a stalled
                // init stops blocking new calls.
                if (SdkCore.this.initializing) {
                    SdkCore.this.initializing = false;
                }
            }
        }, 10000L, true);

        // 保存监听
        this.initListener = listener;

        // 销毁悬浮窗
        FloatManager.getInstance().destroy();

        // 执行初始化流程
        initInternal(ctx, appId, signKey, packetId, superAppId, debugMode, enableFCM);

        // initInternal always runs first. initCore runs here only when no permission request is
        // needed; otherwise the permission callback continues the flow.
        if (ActivityUtil.needRequestPermission(ctx)) {
            // 申请必要权限
            PermissionHelper.queryPermissions(ctx, new SimpleCallback() {
                @Override
                public void callback(Object o) {
                    // Unchecked cast: a result that is not a List<PermissionResult> throws
                    // ClassCastException.
                    onPermissions((List<PermissionResult>) o);
                }

                public void onPermissions(List<PermissionResult> permissionResults) {
                    JniLib1578971071.cV(this, permissionResults, 1062);
                }
            });
        } else {
            initCore(ctx);
        }
    }

    /** 执行内部初始化 */
    private void initInternal(final Context ctx, final String appId, final String signKey, final String packetId, final String superAppId, final int debugMode, final boolean enableFCM) {
        JniLib1578971071.cV(this, ctx, appId, signKey, packetId, superAppId, debugMode, enableFCM, 1108);
    }

    private void initCore(final Context ctx) {
        JniLib1578971071.cV(this, ctx, 1111);
    }

    private void loadConfig(final Context ctx) {
        JniLib1578971071.cV(this, ctx, 1112);
    }

    private void checkUpdate(final Context ctx) {
        JniLib1578971071.cV(this, ctx, 1113);
    }

    public void showUpdateDialog(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1080);
    }

    /**
     * 执行登录流程
     *
     * @param ctx context
     * @param listener sdk登录回调
     */
    public void login(final Context ctx, CwLoginListener listener) {
        LogUtils.logWarning(TAG, "login() called with: ctx = [" + ctx + "], listener = [" + listener + "]");

        // 保存activity对象
        if (ctx instanceof Activity) {
            // The activity is saved before the init check, so it is recorded even when login is
            // refused.
            LogUtils.logWarning(TAG, "login saveMainActivity: " + ctx);
            ActivityUtil.saveMainActivity((Activity) ctx);
        }

        // 判断sdk是否初始化
        if (!isInitialized()) {
            // When not initialized, only a toast appears. The listener is neither stored nor
            // called.
            ToastUtil.showLong(ctx, ResUtils.getResText(ctx, "cw_error_not_init"));
        } else {
            // 多线程登录,加锁控制
            synchronized (loginLock) {
                // A duplicate login is dropped silently. The new listener is not stored and gets
                // no callback.
                if (loggingIn) {
                    LogUtils.logTrace(TAG, "login: 正在登录, 请勿重复...");
                    return;
                }

                loggingIn = true;
            }

            // 延迟无任何回调时重置loggingIn值
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The lock is released after 3 s, which is shorter than pay (5 s) and init (10
                    // s). A second login may then start before the first reports back.
                    if (loggingIn) {
                        loggingIn = false;
                    }
                }
            }, 3000L, true);

            // 保存监听
            this.loginListener = listener;

            // 执行登录操作
            doLogin(ctx);
        }
    }

    /**
     * 判断sdk是否初始化
     *
     * @return 是否初始化
     */
    private boolean isInitialized() {
        return this.initialized;
    }

    /**
     * 执行支付流程
     *
     * @param ctx context
     * @param serverId 游戏服id
     * @param order 下单订单号
     * @param price 价格
     * @param desc 描述
     * @param listener sdk支付结果回调
     */
    public void pay(final Context ctx, String serverId, String order, int price, String desc, CwPayListener listener) {
        LogUtils.logWarning(TAG, "pay() called with: ctx = [" + ctx + "], serverId = [" + serverId + "], order = [" + order
                + "], price = [" + price + "], desc = [" + desc + "], listener = [" + listener + "]");

        // 保存activity对象
        if (ctx instanceof Activity) {
            // As in login, the activity is saved before any check, even if pay is then refused.
            LogUtils.logWarning(TAG, "pay saveMainActivity: " + ctx);
            ActivityUtil.saveMainActivity((Activity) ctx);
        }

        // Every refusal path calls onFail on the UI thread when a listener is given. A null
        // listener only gets the toast.
        if (!isInitialized()) {
            ToastUtil.showLong(ctx, ResUtils.getResText(ctx, "cw_error_not_init"));
            if (listener != null) {
                // 在主线程中执行
                ActivityUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }
        }
        // 判断是否已登录
        else if (!DataCenter.getInstance().isLoggedIn(ctx)) {
            ToastUtil.showLong(ctx, ResUtils.getResText(ctx, "cw_error_not_login"));
            if (listener != null) {
                // 在主线程中执行
                ActivityUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }
        } else {
            // 多线程支付加锁控制
            synchronized (payLock) {
                // Unlike login, a duplicate pay reports onFail to its own caller. The active
                // payListener stays unchanged.
                if (paying) {
                    LogUtils.logTrace(TAG, "pay: 正在支付, 请勿重复...");
                    if (listener != null) {
                        // 在主线程中执行
                        ActivityUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFail();
                            }
                        });
                    }

                    return;
                }

                // 修改支付标识
                paying = true;
            }

            // 5秒后,如果支付回调接口无反应,则重置标识
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cleared after 5 s even if no pay result has arrived.
                    if (paying) {
                        // 重置支付标识
                        paying = false;
                    }
                }
            }, 5000L, true);

            // This is set after the guard, so a rejected duplicate never replaces the active
            // listener.
            this.payListener = listener;

            // 清除标记位
            SdkStorage.getInstance(ctx).put("pay_no_callback", Boolean.valueOf(false));

            // 支付前校验
            VerifyManager.getInstance().verifyAction(ctx, 2, new SimpleCallback() {
                @Override
                public void callback(Object o) {
                    // The verifier must pass null here, since anything else fails the cast to
                    // Void.
                    handleResult((Void) o);
                }

                public void handleResult(Void aVoid) {
                    JniLib1578971071.cV(this, aVoid, 1063);
                }
            });
        }
    }

    /** 隐藏悬浮窗 */
    private void hideFloat() {
        // Only hides the float window. init() destroys it instead.
        FloatManager.getInstance().hide();
    }

    /**
     * Of the lifecycle callbacks, only created and save-instance-state do any work; the others are
     * empty.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        JniLib1578971071.cV(this, activity, savedInstanceState, 1104);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        JniLib1578971071.cV(this, activity, outState, 1105);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Host hooks: resume records the activity and pause hides the float window.
     */
    public void onResume(Activity activity) {
        saveActivity(activity);
    }

    public void onPause(Activity activity) {
        hideFloat();
    }

    /**
     * 方法说明：退出sdk
     *
     * @param ctx context
     * @param listener 退出回调
     */
    public void exit(final Context ctx, final CwExitListener listener) {
        JniLib1578971071.cV(this, ctx, listener, 1090);
    }

    private void exitGame(final Context ctx) {
        JniLib1578971071.cV(this, ctx, 1114);
    }

    private void showExitDialog(final Context ctx) {
        JniLib1578971071.cV(this, ctx, 1115);
    }

    private void requestInitData(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1116);
    }

    private void fetchDeviceInfo(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1117);
    }

    private void handleLoginSuccess(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1118);
    }

    private void handleLogout(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1119);
    }

    private boolean isReady(final Context ctx) {
        return JniLib1578971071.cZ(this, ctx, 1120);
    }

    private SdkInfo getSdkInfo(Context ctx) {
        // If the returned object is not an SdkInfo, the cast throws ClassCastException.
        return (SdkInfo) JniLib1578971071.cL(this, ctx, 1121);
    }

    private void handleFloat(Context ctx, int state) {
        JniLib1578971071.cV(this, ctx, state, 1122);
    }

    private void handleEvent(final Context ctx, int state) {
        JniLib1578971071.cV(this, ctx, state, 1123);
    }

    private void handleRecord(Context ctx, int state) {
        JniLib1578971071.cV(this, ctx, state, 1124);
    }

    private void resetState() {
        JniLib1578971071.cV(this, 1125);
    }

    private void saveActivity(Activity activity) {
        JniLib1578971071.cV(this, activity, 1126);
    }

    public void showDownloadDialog(Activity act, int style, boolean forcePush, DownloadAppDialog.DismissListener listener) {
        JniLib1578971071.cV(this, act, style, forcePush, listener, 1078);
    }

    public void reportLog(final Context ctx, boolean flag, int logId) {
        JniLib1578971071.cV(this, ctx, flag, logId, 1079);
    }

    /**
     * Public entry that skips the initialized and loggingIn checks made in login().
     */
    public void doLogin(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1081);
    }

    public void refreshUserInfo(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1082);
    }

    public void retryInit(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1083);
    }

    public void checkBindReward(Activity activity, String serverId, String roleId, String extra, CwRewardListener listener) {
        JniLib1578971071.cV(this, activity, serverId, roleId, extra, listener, 1084);
    }

    public void checkVerifyReward(Activity activity, String serverId, String roleId, String extra, CwRewardListener listener) {
        JniLib1578971071.cV(this, activity, serverId, roleId, extra, listener, 1085);
    }

    void notifyBindRewardFail(String message) {
        JniLib1578971071.cV(this, message, 1087);
    }

    void notifyVerifyRewardFail(String message) {
        JniLib1578971071.cV(this, message, 1088);
    }

    public void destroy(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1089);
    }

    public void switchAccount(final Context ctx) {
        JniLib1578971071.cV(this, ctx, 1106);
    }

    public void go2UserCenter(Context ctx) {
        JniLib1578971071.cV(this, ctx, 1092);
    }

    public void collectData(Context ctx, int port, String app, String domain, String ui, String content) {
        JniLib1578971071.cV(this, ctx, port, app, domain, ui, content, 1086);
    }

    public void verify(Context ctx, SimpleCallback<CwVerifyInfo> callback) {
        JniLib1578971071.cV(this, ctx, callback, 1107);
    }

    public String getOAID(Context ctx) {
        // The returned object is cast to String.
        return (String) JniLib1578971071.cL(this, ctx, 1091);
    }

    public void removeUserCenterFloat() {
        JniLib1578971071.cV(this, 1093);
    }

    public void showUserCenterFloat() {
        JniLib1578971071.cV(this, 1094);
    }

    public void hideUserCenterFloat() {
        JniLib1578971071.cV(this, 1095);
    }

    public void notifyLogout() {
        JniLib1578971071.cV(this, 1096);
    }

    void notifyInitSuccess() {
        JniLib1578971071.cV(this, 1097);
    }

    public void notifyPaySuccess() {
        JniLib1578971071.cV(this, 1098);
    }

    void notifyBindRewardCompleted() {
        JniLib1578971071.cV(this, 1099);
    }

    void notifyVerifyRewardCompleted() {
        JniLib1578971071.cV(this, 1100);
    }

    public void notifyPayCancel() {
        JniLib1578971071.cV(this, 1101);
    }

    public void handleSdkEvent(final Context ctx, final int event) {
        JniLib1578971071.cV(this, ctx, event, 1102);
    }

    public void handleSdkState(final Context ctx, int state) {
        JniLib1578971071.cV(this, ctx, state, 1103);
    }

}
