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
    public static void registerAccount(Context context, long channelId, String userName, String password, ResultCallback<UserData> callback) {
        // Account register: the channel id, then the name and password.
        PlatformApi.registerAccount(context, channelId, userName, password,
                new TicketCallback(context, userName, password, callback));
    }

    public static void loginSilently(Context context, String userId, String password, boolean autoLogin, ResultCallback<UserData> callback) {
        // Auto-login with a saved account: user id and password.
        PlatformApi.autoLogin(context, userId, password, autoLogin, new RefreshUserCallback(context, callback));
    }

    public static void loginByToken(Context context, String channelId, String loginToken, ResultCallback<UserData> callback) {
        // Token login: channel id and login token.
        PlatformApi.loginByToken(context, channelId, loginToken, new SessionCallback(context, loginToken, callback));
    }

    public static void loginWithParams(Context context, LoginParams params, boolean autoLogin, ResultCallback<UserData> callback) {
        // A phone with its SMS code logs in by phone, otherwise name and password are used.
        if (!StringUtils.isEmpty(params.getPhone())) {
            PlatformApi.loginByPhone(context, params.getPhone(), params.getCode(),
                    new LoginParamsCallback(params, context, callback));
        } else {
            PlatformApi.loginAccount(context, params.getUserName(), params.getPassword(), autoLogin,
                    new LoginParamsCallback(params, context, callback));
        }
    }

    public static void touristLogin(Context context, String userName, String password, boolean autoLogin, ResultCallback<UserData> callback) {
        // Tourist login: name and password of the tourist account (empty: the server makes one).
        PlatformApi.touristLogin(context, userName, password, autoLogin, new LoginCallback(context, userName, password, callback));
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

    public static void findPassword(Context context, String phone, String smsCode, String newPassword, boolean payPassword, ResultCallback<Void> callback) {
        // Find password: phone, SMS code and the new password; payPassword for the pay password.
        PlatformApi.resetPassword(context, phone, smsCode, newPassword, payPassword, new FlagCallback(context, payPassword, callback));
    }

    public static void unbindPhone(Context context, String phone, String smsCode, ResultCallback<Void> callback) {
        // Unbind phone: the bound phone and its SMS code.
        PlatformApi.unbindPhone(context, phone, smsCode, new UnbindCallback(callback, context));
    }

    public static void changePayPassword(Context context, String oldPassword, String newPassword, ResultCallback<Void> callback) {
        // Pay password: the old one (empty when none is set) and the new one.
        PlatformApi.changePayPassword(context, oldPassword, newPassword, new VerifyCodeCallback(callback, context));
    }

    public static void bindPhone(Context context, String phone, String code, String sessionId, ResultCallback<Void> callback) {
        // Bind phone: the phone and its SMS code, for the session given (the current one if empty).
        UserData user = DataCenter.getInstance().getUserData(context);
        String session = StringUtils.isEmpty(sessionId) && user != null ? user.getSessionId() : sessionId;
        PlatformApi.bindPhone(context, session, phone, code, new BindCallback(context, phone, callback));
    }

    public static void sendSmsCode(Context context, String phone, String type, ResultCallback<Void> callback) {
        PlatformApi.sendSms(context, type, phone, new SmsCodeCallback(callback, context));
    }

    public static void registerByPhone(Context context, String phone, String smsCode, ResultCallback<AccountInfo> callback) {
        // Phone register: phone and SMS code.
        PlatformApi.registerByPhone(context, phone, smsCode, new AccountInfoCallback(callback, context));
    }

    public static void changePassword(Context context, String oldPassword, String newPassword, ResultCallback<Void> callback) {
        UserData user = DataCenter.getInstance().getUserData(context);
        PlatformApi.changePassword(context, user == null ? "" : user.getUserId(), oldPassword, newPassword,
                new PasswordChangeCallback(context, oldPassword, newPassword, callback));
    }

    public static void submitRealName(Context context, String realName, String idCard, ResultCallback<Void> callback) {
        // Real name and id card number of the logged-in user.
        UserData user = DataCenter.getInstance().getUserData(context);
        PlatformApi.submitRealName(context, user == null ? "" : user.getSessionId(), realName, idCard, 1,
                new ModifyProfileCallback(context, realName, callback));
    }

    public static void checkPayPassword(Context context, String userId, String payPassword, ResultCallback<Void> callback) {
        // Pay password check: user id and pay password.
        PlatformApi.verifyIdCard(context, userId, payPassword, new DeleteAccountCallback(callback, context));
    }

    /**
     * Neither channelId nor codeType is range-checked here; zero or negative values are passed on as
     * given.
     */
    public static void requestPhoneCode(Context context, long channelId, String packetId, String phone, String customInfo, int codeType, ResultCallback<BindResult> callback) {
        // SMS code for a phone: channel id, packet id, phone, custom info and code type.
        PlatformApi.requestPhoneCode(context, channelId, packetId, phone, customInfo, codeType,
                new CreateOrderCallback(callback, context));
    }

    /**
     * Static synchronized methods lock UserApi.class, so this and isReady never run at once, while
     * the other methods take no lock at all.
     */
    public static synchronized void setLogEnabled(boolean enabled) {
        LogUtils.setLogEnabled(enabled);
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
