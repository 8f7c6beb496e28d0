package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.core.bean.RoleData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;

// Each body is handed to the protected native library, which picks the implementation by the trailing index.
public class UserApi {
    private static volatile boolean initialized;

    /**
     * Every method below is one native call with no checks on the Java side, so null or empty
     * arguments pass through unchanged. Each returns nothing, so any result reaches the caller
     * only through the callback.
     */
    public static void loginByTicket(Context context, long ticket, String appVersion, String channelKey, ResultCallback<UserData> callback) {
        // The index is always the last argument. Indices here run 1300 to 1321, each used once,
        // and the callback classes use 1262 to 1299, so a new entry needs a number not yet taken.
        JniLib1578971071.cV(context, ticket, appVersion, channelKey, callback, 1307);
    }

    public static void loginSilently(Context context, String appVersion, String channelKey, boolean ready, ResultCallback<UserData> callback) {
        JniLib1578971071.cV(context, appVersion, channelKey, ready, callback, 1312);
    }

    public static void login(Context context, String channel, String version, ResultCallback<UserData> callback) {
        JniLib1578971071.cV(context, channel, version, callback, 1302);
    }

    public static void loginWithParams(Context context, LoginParams params, boolean ready, ResultCallback<UserData> callback) {
        JniLib1578971071.cV(context, params, ready, callback, 1301);
    }

    public static void loginWithFlag(Context context, String channel, String version, boolean flag, ResultCallback<UserData> callback) {
        JniLib1578971071.cV(context, channel, version, flag, callback, 1305);
    }

    public static void logout(Context context, RoleData role, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, role, callback, 1300);
    }

    public static void clearSession(Context context, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, callback, 1309);
    }

    public static void switchAccount(Context context, String name, String password, ResultCallback<UserData> callback) {
        JniLib1578971071.cV(context, name, password, callback, 1319);
    }

    public static void register(Context context, String name, String password, String email, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, name, password, email, callback, 1303);
    }

    public static void registerWithFlag(Context context, String name, String password, String email, boolean ready, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, name, password, email, ready, callback, 1304);
    }

    public static void unbindAccount(Context context, String name, String password, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, name, password, callback, 1310);
    }

    public static void resetPassword(Context context, String name, String password, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, name, password, callback, 1313);
    }

    public static void verifyCode(Context context, String name, String code, String email, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, name, code, email, callback, 1311);
    }

    public static void sendSmsCode(Context context, String phone, String type, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, phone, type, callback, 1314);
    }

    public static void fetchAccountInfo(Context context, String name, String password, ResultCallback<AccountInfo> callback) {
        JniLib1578971071.cV(context, name, password, callback, 1316);
    }

    public static void changePassword(Context context, String oldPassword, String newPassword, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, oldPassword, newPassword, callback, 1315);
    }

    public static void modifyProfile(Context context, String name, String phone, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, name, phone, callback, 1320);
    }

    public static void deleteAccount(Context context, String name, String password, ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, name, password, callback, 1321);
    }

    /**
     * Neither amount nor quantity is range-checked here; zero or negative values are passed on as
     * given.
     */
    public static void createOrder(Context context, long amount, String subject, String body, String currency, int quantity, ResultCallback<BindResult> callback) {
        JniLib1578971071.cV(context, amount, subject, body, currency, quantity, callback, 1308);
    }

    /**
     * Static synchronized methods lock UserApi.class, so this and isReady never run at once, while
     * the other methods take no lock at all.
     */
    public static synchronized void setLogEnabled(boolean enabled) {
        JniLib1578971071.cV(enabled, 1306);
    }

    public static synchronized boolean isReady() {
        return JniLib1578971071.cZ(1317);
    }

    public static AccountState getAccountState() {
        // A null result casts to null; any object other than an AccountState makes this cast throw
        // ClassCastException.
        return (AccountState) JniLib1578971071.cL(1318);
    }
}
