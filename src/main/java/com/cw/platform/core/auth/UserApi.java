package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.core.bean.RoleData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityUtil;

// Account requests of the SDK's screens: each one goes to PlatformApi, and its answer reaches the
// callback on the main thread.
public class UserApi {
    private static final String TAG = LogUtils.getTagName("UserApi");
    private static volatile boolean initialized;

    /**
     * Every method below makes no checks of its own, so null or empty arguments pass through
     * unchanged. Each returns nothing, so any result reaches the caller only through the callback.
     */
    public static void registerAccount(Context context, long ticket, String appVersion, String channelKey, ResultCallback<UserData> callback) {
        // Account register: ticket is the channel id, appVersion the name, channelKey the password.
        PlatformApi.registerAccount(context, ticket, appVersion, channelKey,
                new TicketCallback(context, appVersion, channelKey, callback));
    }

    public static void loginSilently(Context context, String appVersion, String channelKey, boolean ready, ResultCallback<UserData> callback) {
        // Auto-login with a saved account: user id and password.
        PlatformApi.autoLogin(context, appVersion, channelKey, ready, new RefreshUserCallback(context, callback));
    }

    public static void loginByToken(Context context, String channel, String version, ResultCallback<UserData> callback) {
        // Token login: channel id and login token.
        PlatformApi.loginByToken(context, channel, version, new SessionCallback(context, version, callback));
    }

    public static void loginWithParams(Context context, LoginParams params, boolean ready, ResultCallback<UserData> callback) {
        // A phone with its SMS code logs in by phone, otherwise name and password are used.
        if (!StringUtils.isEmpty(params.getPhone())) {
            PlatformApi.loginByPhone(context, params.getPhone(), params.getCode(),
                    new LoginParamsCallback(params, context, callback));
        } else {
            PlatformApi.loginAccount(context, params.getUserName(), params.getPassword(), ready,
                    new LoginParamsCallback(params, context, callback));
        }
    }

    public static void touristLogin(Context context, String channel, String version, boolean flag, ResultCallback<UserData> callback) {
        // Tourist login: name and password of the tourist account (empty: the server makes one).
        PlatformApi.touristLogin(context, channel, version, flag, new LoginCallback(context, channel, version, callback));
    }

    public static void logout(Context context, RoleData role, ResultCallback<Void> callback) {
        // The role's data is reported as it leaves.
        PlatformApi.saveRoleInfo(context, role, new LogoutCallback(callback, context));
    }

    public static void clearSession(Context context, ResultCallback<Void> callback) {
        UserData user = DataCenter.getInstance().getUserData(context);
        PlatformApi.logout(context, user == null ? "" : user.getSessionId(), new ClearSessionCallback(callback, context));
    }

    public static void switchAccount(Context context, String name, String password, ResultCallback<UserData> callback) {
        PlatformApi.loginAccount(context, name, password, false, new SwitchAccountCallback(context, name, password, callback));
    }

    public static void register(Context context, String name, String password, String email, ResultCallback<Void> callback) {
        // The logged-in (tourist) account gets a name and password; the platform keeps no e-mail.
        LogUtils.logTrace(TAG, "register: " + name + ", " + email);
        PlatformApi.registerTourist(context, name, password, new ResetPasswordCallback(context, name, callback));
    }

    public static void findPassword(Context context, String name, String password, String email, boolean ready, ResultCallback<Void> callback) {
        // Find password: phone, SMS code and the new password; ready for the pay password.
        PlatformApi.resetPassword(context, name, password, email, ready, new FlagCallback(context, ready, callback));
    }

    public static void unbindPhone(Context context, String name, String password, ResultCallback<Void> callback) {
        // Unbind phone: the bound phone and its SMS code.
        PlatformApi.unbindPhone(context, name, password, new UnbindCallback(callback, context));
    }

    public static void changePayPassword(Context context, String name, String password, ResultCallback<Void> callback) {
        // Pay password: the old one (empty when none is set) and the new one.
        PlatformApi.changePayPassword(context, name, password, new VerifyCodeCallback(callback, context));
    }

    public static void bindPhone(Context context, String name, String code, String email, ResultCallback<Void> callback) {
        // Bind phone: the phone and its SMS code, for the session given (the current one if empty).
        UserData user = DataCenter.getInstance().getUserData(context);
        String session = StringUtils.isEmpty(email) && user != null ? user.getSessionId() : email;
        PlatformApi.bindPhone(context, session, name, code, new BindCallback(context, name, callback));
    }

    public static void sendSmsCode(Context context, String phone, String type, ResultCallback<Void> callback) {
        PlatformApi.sendSms(context, type, phone, new SmsCodeCallback(callback, context));
    }

    public static void registerByPhone(Context context, String name, String password, ResultCallback<AccountInfo> callback) {
        // Phone register: phone and SMS code.
        PlatformApi.registerByPhone(context, name, password, new AccountInfoCallback(callback, context));
    }

    public static void changePassword(Context context, String oldPassword, String newPassword, ResultCallback<Void> callback) {
        UserData user = DataCenter.getInstance().getUserData(context);
        PlatformApi.changePassword(context, user == null ? "" : user.getUserId(), oldPassword, newPassword,
                new PasswordChangeCallback(context, oldPassword, newPassword, callback));
    }

    public static void submitRealName(Context context, String name, String phone, ResultCallback<Void> callback) {
        // Real name and id card number of the logged-in user.
        UserData user = DataCenter.getInstance().getUserData(context);
        PlatformApi.submitRealName(context, user == null ? "" : user.getSessionId(), name, phone, 1,
                new ModifyProfileCallback(context, name, callback));
    }

    public static void checkPayPassword(Context context, String name, String password, ResultCallback<Void> callback) {
        // Pay password check: user id and pay password.
        PlatformApi.verifyIdCard(context, name, password, new DeleteAccountCallback(callback, context));
    }

    /**
     * Neither amount nor quantity is range-checked here; zero or negative values are passed on as
     * given.
     */
    public static void requestPhoneCode(Context context, long amount, String subject, String body, String currency, int quantity, ResultCallback<BindResult> callback) {
        // SMS code for a phone: channel id, packet id, phone, custom info and code type.
        PlatformApi.requestPhoneCode(context, amount, subject, body, currency, quantity,
                new CreateOrderCallback(callback, context));
    }

    /**
     * Static synchronized methods lock UserApi.class, so this and isReady never run at once, while
     * the other methods take no lock at all.
     */
    public static synchronized void setLogEnabled(boolean enabled) {
        LogUtils.setTraceEnabled(enabled);
    }

    public static synchronized boolean isReady() {
        // Ready once the init arguments are known.
        if (!initialized) {
            initialized = ActivityUtil.isConfigValid();
        }
        return initialized;
    }

    public static AccountState getAccountState() {
        // The logged-in user as an entry of the saved-account list; null when no one is logged in.
        if (!isReady()) {
            return null;
        }
        UserData user = DataCenter.getInstance().getUserData(ActivityUtil.getMainActivity());
        if (user == null) {
            return null;
        }
        AccountState state = new AccountState();
        state.setUserId(user.getUserId());
        state.setUserName(user.getUserName());
        state.setPassword(user.getPassword());
        state.setLoginToken(user.getLoginToken());
        return state;
    }
}
