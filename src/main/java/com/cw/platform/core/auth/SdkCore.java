package com.cw.platform.core.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.common.util.ThreadUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.permission.PermissionResult;
import com.cw.platform.core.SdkConfig;
import com.cw.platform.core.activity.ExitActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.activity.PayCenterActivity;
import com.cw.platform.core.activity.UpdateActivity;
import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.bean.DeviceIdInfo;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.RoleData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.util.ActivityWatcher;
import com.cw.platform.core.util.ConfigManager;
import com.cw.platform.core.util.SdkStorage;
import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwRewardListener;
import com.cw.platform.open.CwUserInfo;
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
     * Events handed to handleSdkEvent: the init answer arrived, a user logged in on the SDK's
     * screens or closed them without logging in, the user logged out (session cleared), a pay
     * failed, the exit screen's exit was chosen.
     */
    public static final int EVENT_INIT_SUCCESS = 1;
    public static final int EVENT_LOGIN_SUCCESS = 2;
    public static final int EVENT_LOGIN_CANCEL = 3;
    public static final int EVENT_LOGOUT = 4;
    public static final int EVENT_PAY_FAIL = 5;
    public static final int EVENT_EXIT = 6;

    /**
     * Real-name check actions of VerifyManager (pay is 2): at login, and the timed anti-addiction
     * check.
     */
    private static final int ACTION_LOGIN = 1;
    private static final int ACTION_CHECK = 3;
    private static final long CHECK_INTERVAL = 30 * 60 * 1000L;

    static final String KEY_FLOAT_STATE = "float_state";
    private static final String KEY_INITIALIZED = "cw_sdk_initialized";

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

    /** 设置支付监听 */
    private void setPayListener(CwPayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * SdkCore$3 calls this with runNow always true.
     */
    final void scheduleCheck(final Context context, final int action, final boolean runNow) {
        // The anti-addiction check of a logged-in user: runNow runs it at once (SdkCore$2 arms the next
        // one), otherwise it is scheduled.
        if (!DataCenter.getInstance().isLoggedIn(context)) {
            return;
        }
        if (runNow) {
            VerifyManager.getInstance().verifyActionWithFlag(context, action, false, new SdkCore$2(this, context, action));
        } else {
            ThreadUtils.postDelayed(new SdkCore$3(this, context, action), CHECK_INTERVAL, true);
        }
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
                    // Refused permissions do not stop init; the ids and logs they guard are left out.
                    LogUtils.logTrace(TAG, "init: permissions " + permissionResults);
                    initCore(ctx);
                }
            });
        } else {
            initCore(ctx);
        }
    }

    /** 执行内部初始化 */
    private void initInternal(final Context ctx, final String appId, final String signKey, final String packetId, final String superAppId, final int debugMode, final boolean enableFCM) {
        SdkInfo info = new SdkInfo();
        info.setAppId(appId);
        info.setKey(signKey);
        info.setPacketId(packetId);
        info.setSuperAppId(superAppId);
        info.setDebugMode(debugMode);
        info.setFcmEnabled(enableFCM);
        DataCenter.getInstance().setSdkInfo(ctx, info);
        if (ctx instanceof Activity) {
            ActivityUtil.saveMainActivity((Activity) ctx);
        }
    }

    private void initCore(final Context ctx) {
        // Crash and log files of earlier runs go to the server; then the device ids are read and
        // the init requests follow (SdkCore$23).
        LogUploader.scheduleUpload(ctx);
        fetchDeviceInfo(ctx);
    }

    private void loadConfig(final Context ctx) {
        // The settings are in place for the SDK's screens, and the float window's resources are
        // ready for the first login.
        ConfigManager.getInstance().init(ctx);
        FloatResManager.loadFloatRes(ctx, null);
        // A plugin newer than this SDK is fetched and installed (PluginUpdateCallback, SdkCore$29).
        PlatformApi.queryPluginUpdate(ctx, SdkConfig.CHANNEL_ID, 1, new PluginUpdateCallback(this, ctx, 1));
    }

    private void checkUpdate(final Context ctx) {
        InitData data = DataCenter.getInstance().getConfig(ctx).getInitData();
        // An empty update address means there is no newer version.
        if (data != null && !StringUtils.isEmpty(data.getUpdateUrl())) {
            UpdateActivity.start(ctx, data.getUpdateSize(), data.getUpdateUrl(), data.isForceUpdate(),
                    data.getUpdateContent(), data.isForceUpdate());
        }
    }

    public void showUpdateDialog(Context ctx) {
        checkUpdate(ctx);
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
                    PayCenterActivity.start(ctx, price, serverId, order, desc);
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
        // A screen brought back after the process was killed finds the SDK's settings again.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_INITIALIZED) && !initialized) {
            ConfigManager.getInstance().initWithContext(activity);
            initialized = ActivityUtil.isConfigValid();
        }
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
        outState.putBoolean(KEY_INITIALIZED, initialized);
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
        this.exitListener = listener;
        if (listener == null) {
            return;
        }
        // Without a screen to show it on, the game handles the exit itself.
        if (!isReady(ctx)) {
            ActivityUtil.runOnUiThread(new SdkCore$19(this));
            return;
        }
        showExitDialog(ctx);
    }

    private void exitGame(final Context ctx) {
        // The server hears of the exit, the float window goes, and the game is told.
        PlatformApi.exitGame(ctx, null);
        removeUserCenterFloat();
        if (exitListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$20(this));
        }
    }

    private void showExitDialog(final Context ctx) {
        ExitActivity.start(ctx);
    }

    private void requestInitData(Context ctx) {
        InitLoader.loadInitData(ctx, new SdkCore$28(this, ctx));
    }

    private void fetchDeviceInfo(Context ctx) {
        new DeviceIdHelper().getDeviceId(ctx, new SdkCore$23(this, ctx));
    }

    private void handleLoginSuccess(Context ctx) {
        loggingIn = false;
        UserData user = DataCenter.getInstance().getUserData(ctx);
        if (user == null) {
            return;
        }
        CwUserInfo userInfo = new CwUserInfo(user.getOpenId(), user.getUserName(), user.getSessionId(),
                user.getState(), user.isVerified(), user.getBirthday(), user.isTourist());
        if (loginListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$5(this, userInfo));
        }
        // The float window goes on the game's activity, then the entry checks follow: real name,
        // then the latest message.
        ActivityWatcher.watch(new SdkCore$8(this));
        handleEvent(ctx, ACTION_LOGIN);
        SdkInfo info = getSdkInfo(ctx);
        if (info != null && info.isFcmEnabled()) {
            scheduleCheck(ctx, ACTION_CHECK, false);
        }
    }

    private void handleLogout(Context ctx) {
        // The session is gone: the float window is removed, the game is told, and the login screen
        // comes again.
        removeUserCenterFloat();
        resetState();
        notifyLogout();
        doLogin(ctx);
    }

    private boolean isReady(final Context ctx) {
        // The SDK's own screens need init done and a live activity to show on.
        return isInitialized() && ctx instanceof Activity && ActivityUtil.isActivityValid((Activity) ctx);
    }

    private SdkInfo getSdkInfo(Context ctx) {
        return DataCenter.getInstance().getSdkInfo(ctx);
    }

    private void handleFloat(Context ctx, int itemId) {
        ActivityUtil.runOnUiThread(new SdkCore$27(this, ctx, itemId));
    }

    private void handleEvent(final Context ctx, int action) {
        VerifyManager.getInstance().verifyActionWithFlag(ctx, action, true, new SdkCore$33(this, ctx, action));
    }

    private void handleRecord(Context ctx, int itemId) {
        // The float window's extra red point (an item id, 0 for none) is kept for windows made later.
        SdkStorage.getInstance(ctx).put(KEY_FLOAT_STATE, Integer.valueOf(itemId));
    }

    private void resetState() {
        loggingIn = false;
        paying = false;
        VerifyManager.getInstance().reset();
        RewardManager.getInstance().release();
    }

    private void saveActivity(Activity activity) {
        // The game's activity is kept, and the float window comes back on it while someone is
        // logged in.
        ActivityUtil.saveMainActivity(activity);
        if (DataCenter.getInstance().isLoggedIn(activity)) {
            FloatManager.getInstance().showFloat(activity, FloatResManager.getFloatWindow(activity));
        }
    }

    public void showDownloadDialog(Activity act, int style, boolean forcePush, DownloadAppDialog.DismissListener listener) {
        // The app the init answer offers (style 0: none) is downloaded; forcePush checks it first.
        InitData data = DataCenter.getInstance().getConfig(act).getInitData();
        if (style == 0 || data == null || data.getPushAppId() <= 0) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        DownloadEwanAppManager.downloadApp(act, data.getPushAppId(), forcePush, listener);
    }

    public void reportLog(final Context ctx, boolean fromFloat, int logType) {
        // The log files are sent first, then the report of type logType (SdkCore$4).
        ErrorReporter.getInstance().uploadLogs(ctx, new SdkCore$4(this, fromFloat, ctx, logType));
    }

    /**
     * Public entry that skips the initialized and loggingIn checks made in login().
     */
    public void doLogin(Context ctx) {
        // The login screen offers the saved accounts, auto-login, tourist and phone login.
        LoginActivity.start(ctx);
    }

    public void refreshUserInfo(Context ctx) {
        // The unread count is fetched and the latest message checked, then the float window's state
        // is refreshed (SdkCore$30).
        MessageManager.getInstance().checkAndFetch(ctx, new SdkCore$30(this, ctx));
    }

    public void retryInit(Context ctx) {
        requestInitData(ctx);
    }

    public void checkBindReward(Activity activity, String serverId, String roleId, String extra, CwRewardListener listener) {
        this.bindRewardListener = listener;
        UserData user = DataCenter.getInstance().getUserData(activity);
        if (!isInitialized() || !DataCenter.getInstance().isLoggedIn(activity)) {
            notifyBindRewardFail(ResUtils.getResText(activity, "cw_error_not_login"));
            return;
        }
        LogUtils.logTrace(TAG, "checkBindReward: server " + serverId + ", extra " + extra);
        RewardManager.getInstance().bindReward(activity, user.getUserId(), user.getSessionId(), roleId);
    }

    public void checkVerifyReward(Activity activity, String serverId, String roleId, String extra, CwRewardListener listener) {
        this.verifyRewardListener = listener;
        UserData user = DataCenter.getInstance().getUserData(activity);
        if (!isInitialized() || !DataCenter.getInstance().isLoggedIn(activity)) {
            notifyVerifyRewardFail(ResUtils.getResText(activity, "cw_error_not_login"));
            return;
        }
        LogUtils.logTrace(TAG, "checkVerifyReward: server " + serverId + ", extra " + extra);
        RewardManager.getInstance().fetchReward(activity, user.getUserId(), user.getSessionId(), roleId);
    }

    void notifyBindRewardFail(String message) {
        if (bindRewardListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$24(this, message));
        }
    }

    void notifyVerifyRewardFail(String message) {
        if (verifyRewardListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$26(this, message));
        }
    }

    public void destroy(Context ctx) {
        removeUserCenterFloat();
        resetState();
    }

    public void switchAccount(final Context ctx) {
        // Nobody logged in: the login screen comes at once. Otherwise the session is cleared on
        // the server first (SdkCore$9).
        if (!DataCenter.getInstance().isLoggedIn(ctx)) {
            doLogin(ctx);
            return;
        }
        ActivityUtil.runOnUiThread(new SdkCore$9(this, ctx));
    }

    public void go2UserCenter(Context ctx) {
        if (!DataCenter.getInstance().isLoggedIn(ctx)) {
            ToastUtil.showLong(ctx, ResUtils.getResText(ctx, "cw_error_not_login"));
            return;
        }
        UserCenterActivity.start(ctx);
    }

    public void collectData(Context ctx, int dataType, String serverId, String roleName, String roleLevel, String roleId) {
        // dataType says which kind of report this is; the role's server, name, level and id go
        // with it.
        RoleData role = new RoleData();
        role.setDataFlag(dataType);
        role.setServerId(serverId);
        role.setRoleName(roleName);
        role.setLevel(roleLevel);
        role.setRoleId(roleId);
        PlatformApi.saveRoleInfo(ctx, role, null);
    }

    public void verify(Context ctx, SimpleCallback<CwVerifyInfo> callback) {
        VerifyManager.getInstance().queryVerifyInfo(ctx, new SdkCore$21(this, callback));
    }

    public String getOAID(Context ctx) {
        // The OAID the device-identifier SDK gave, "" when it gave none (yet).
        DeviceIdInfo info = DeviceIdHelper.getDeviceIdInfo();
        return info == null || info.getOaid() == null ? "" : info.getOaid();
    }

    public void removeUserCenterFloat() {
        FloatManager.getInstance().destroy();
    }

    public void showUserCenterFloat() {
        Activity activity = ActivityUtil.getMainActivity();
        if (activity != null && DataCenter.getInstance().isLoggedIn(activity)) {
            FloatManager.getInstance().showFloat(activity, FloatResManager.getFloatWindow(activity));
        }
    }

    public void hideUserCenterFloat() {
        hideFloat();
    }

    public void notifyLogout() {
        if (loginListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$7(this));
        }
    }

    void notifyInitSuccess() {
        initialized = true;
        initializing = false;
        if (initListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$31(this));
        }
    }

    /**
     * Init failed (the server could not be reached or refused it): the game is told, and may call
     * init again.
     */
    void notifyInitFail(final String msg) {
        initializing = false;
        final CwInitListener listener = initListener;
        if (listener != null) {
            ActivityUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onFail(msg);
                }
            });
        }
    }

    public void notifyPaySuccess() {
        paying = false;
        if (payListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$16(this));
        }
    }

    void notifyBindRewardCompleted() {
        if (bindRewardListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$22(this));
        }
    }

    void notifyVerifyRewardCompleted() {
        if (verifyRewardListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$25(this));
        }
    }

    public void notifyPayCancel() {
        paying = false;
        if (payListener != null) {
            ActivityUtil.runOnUiThread(new SdkCore$17(this));
        }
    }

    public void handleSdkEvent(final Context ctx, final int event) {
        LogUtils.logTrace(TAG, "handleSdkEvent: " + event);
        switch (event) {
            case EVENT_INIT_SUCCESS:
                loadConfig(ctx);
                notifyInitSuccess();
                break;
            case EVENT_LOGIN_SUCCESS:
                handleLoginSuccess(ctx);
                break;
            case EVENT_LOGIN_CANCEL:
                loggingIn = false;
                if (loginListener != null) {
                    ActivityUtil.runOnUiThread(new SdkCore$6(this));
                }
                break;
            case EVENT_LOGOUT:
                handleLogout(ctx);
                break;
            case EVENT_PAY_FAIL:
                paying = false;
                if (payListener != null) {
                    ActivityUtil.runOnUiThread(new SdkCore$18(this, payListener));
                }
                break;
            case EVENT_EXIT:
                exitGame(ctx);
                break;
            default:
                break;
        }
    }

    public void handleSdkState(final Context ctx, int itemId) {
        // itemId is the id of a float window item that gets a red point (0: none); the float
        // window shows it now and keeps it.
        handleRecord(ctx, itemId);
        handleFloat(ctx, itemId);
    }

}
