/*
 * Builds a string-to-string parameter map for each platform request and queues a numbered Runnable
 * that runs the matching api class on the worker executor. Every public method starts from
 * addBaseParams, which adds app, channel, version, language and package fields. It then layers on
 * one of two helpers, either addSessionInfo with the stored user's id, name and session, or
 * addDeviceInfo with hardware fields and a device code; logout and sendSms use neither. Keys
 * specific to the method go in last, so they replace any base or session value stored under the
 * same key. The whole map is finished on the calling thread before the Runnable is queued.
 */
package com.cw.platform.core.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.cw.platform.common.util.DeviceInfo;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.SdkVersion;
import com.cw.platform.core.SdkConfig;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.bean.ActionResult;
import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.bean.BalanceData;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.bean.PluginUpdateData;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.bean.RoleData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ExecutorHolder;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * sdk的api请求入口。
 */
public class PlatformApi {
    //sdk错误提示
    private static final String KEY_ERROR_MESSAGE = "errmsg";

    // 语言
    private static final String KEY_LANGUAGE = "language";

    /**
     * Literal keys of the parameter map; each public method puts values under some of them before
     * passing the map to its Runnable.
     */
    private static final String KEY_PASSWORD = "password";

    private static final String PHONE = "phone";

    private static final String VALIDATE_CODE = "validatecode";

    private static final String SERVER_ID = "serverid";

    private static final String ORDER_NUM = "ordernum";

    private static final String POSITION = "position";

    private static final String CIDS = "cids";

    private static final String USERNAME = "username";

    private static final String TYPE = "type";

    private static final String HOST_SUB_VC = "hostsubvc";

    private static final String CUR_VC = "curvc";

    private static final String CUR_SUB_VC = "cursubvc";

    private static final String PLAT = "plat";

    private static final String MODEL = "model";

    private static final String SYS_VERSION = "sysversion";

    private static final String APP_VERSION = "appversion";

    private static final String PACKET_ID = "packetid";

    private static final String APP_ID = "appid";

    private static final String PROTOCOL = "protocol";

    private static final String IOS_FLAG = "iosflag";

    private static final String SDK_FLAG = "sdkflag";

    private static final String SIGN = "sign";

    private static final String RESOLUTION = "resolution";

    private static final String USER_ID = "userid";

    private static final String OLD_PASSWORD = "oldpassword";

    private static final String OLD_PWD = "oldpwd";

    private static final String NEW_PASSWORD = "newpassword";

    private static final String NEW_PWD = "newpwd";

    private static final String FLAG = "flag";

    private static final String LOGIN_TOKEN = "logintoken";

    private static final String SESSION_ID = "sessionid";

    private static final String REAL_NAME = "realname";

    private static final String ID_CARD = "idcard";

    private static final String DATA_FLAG = "dataflag";

    private static final String ROLE_NAME = "rolename";

    private static final String LINK_ID = "linkid";

    private static final String DEVICE_CODE = "devicecode";

    private static final String IMEI = "imei";

    private static final String IMSI = "imsi";

    private static final String MAC = "mac";

    private static final String SDK_VERSION_ID = "sdkversionid";

    private static final String PLUGIN_VC = "pluginvc";

    private static final String SDK_MODE = "sdkmode";

    private static final String HOST_VC = "hostvc";

    private static final String ROLE_ID = "roleid";

    private static final String LEVEL = "level";

    private static final String EXTEND = "extend";

    private static final String PAY_TYPE = "paytype";

    private static final String PAY_FLAG = "payflag";

    private static final String SUBJECT = "subject";

    private static final String GAME_BILL = "gamebill";

    private static final String CUSTOM_INFO = "custominfo";

    private static final String BILL = "bill";

    private static final String CARD_NO = "cardno";

    private static final String CARD_PWD = "cardpwd";

    private static final String PAY_BILL = "paybill";

    private static final String APP_SERVER_ID = "appserverid";

    private static final String APP_NAME = "appname";

    private static final String PACKET_NAME = "packetname";

    private static final String BL = "bl";

    private static final String VH_FLAG = "vhflag";

    private static final String CID = "cid";

    private static final String MSG_ID = "msgid";

    private static final String ERROR_TYPE = "errortype";

    private static final String USER_POINT = "userpoint";

    private static final String OAID = "oaid";

    private static final String SAID = "said";

    private static final String SUPER_APP_ID = "superappid";

    private static final String FCM = "fcm";

    /**
     * Log tag used when addBaseParams cannot read the app's own package info.
     */
    private static final String TAG = LogUtils.getTagName("SDKApi");

    /**
     * Shorthand for addBaseParams with a null map, so no caller-supplied parameters go in. Any
     * code in addBaseParams therefore has to accept null.
     */
    private static Map<String, String> buildParams(Context context) {
        // Because a null map is passed, each call returns a new LinkedHashMap, so no two requests
        // ever share one map.
        return addBaseParams(context, null);
    }

    // 业务操作都放到工作线程执行
    private static void runOnWorker(Runnable runnable) {
        // Scheduling is left to the executor from ExecutorHolder, so when the request actually
        // runs depends on that executor and not on the caller.
        ExecutorHolder.getExecutor().execute(runnable);
    }

    public static void queryPluginUpdate(Context context, int cid, int type, ResultCallback<PluginUpdateData> callback) {
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        // The protocol value here and the code passed to the api class inside PlatformApi$18 are
        // the same constant; every method keeps this pairing, and changing only one side would
        // make the map's protocol disagree with the api object.
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400001));
        // Replaces the SdkConfig channel id that addBaseParams stored under cid; pluginvc and
        // sdkversionid both end up holding SdkVersion.VERSION_CODE.
        params.put(CID, String.valueOf(cid));
        params.put(TYPE, String.valueOf(type));
        params.put(PLUGIN_VC, String.valueOf(SdkVersion.VERSION_CODE));
        runOnWorker(new PlatformApi$18(context, callback, params));
    }

    public static void queryPayVoucherList(Context context, int serverId, ResultCallback<BalanceData> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_320005));
        // serverId is the only field added beyond the base and session fields, e.g. 12 goes in as
        // "12".
        params.put(SERVER_ID, String.valueOf(serverId));
        runOnWorker(new PlatformApi$14(context, callback, params));
    }

    public static void uploadLog(final Context context, final int errorType, final String errorMessage,
                                 final ResultCallback<Void> callback) {

        // errorMessage is one String, not a map, and it is passed through as given.
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400005));
        params.put(ERROR_TYPE, String.valueOf(errorType));
        // LinkedHashMap accepts null values, so a null errorMessage is stored as null rather than
        // rejected here.
        params.put(KEY_ERROR_MESSAGE, errorMessage);
        runOnWorker(new PlatformApi$22(context, callback, params));
    }

    public static void registerAccount(Context context, final long cid,
                                       final String username, final String password,
                                       final ResultCallback<UserData> callback) {

        // cid is a long here. queryPluginUpdate takes an int, and queryPayChannels and
        // loginByToken take a String.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100002));
        // Overwrites the channel id from addBaseParams, e.g. cid 1005L becomes "1005" under the
        // cid key.
        params.put(CID, String.valueOf(cid));
        params.put(USERNAME, username);
        params.put(KEY_PASSWORD, password);
        runOnWorker(new PlatformApi$12(context, callback, params));

    }

    public static void requestPhoneCode(Context context, final long cid, final String packetId,
                                        final String phone, final String customInfo,
                                        final int codeType, final ResultCallback<BindResult> callback) {
        // The order is cid, packetId, phone, customInfo, codeType. packetId, phone and customInfo are all
        // Strings, so a swap still compiles.
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100015));
        params.put(CID, String.valueOf(cid));
        // An empty or null packetId leaves the packetid from SdkInfo in place; if SdkInfo was also
        // null, the map has no packetid key at all.
        if (!TextUtils.isEmpty(packetId)) {
            params.put(PACKET_ID, packetId);
        }
        params.put(PHONE, phone);
        params.put(CUSTOM_INFO, customInfo);
        params.put(TYPE, String.valueOf(codeType));
        runOnWorker(new PlatformApi$37(context, callback, params));
    }

    public static void activate(Context context, ResultCallback<ActivationData> callback) {

        // This takes only the context and callback.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100001));
        runOnWorker(new PlatformApi$1(context, callback, params));
    }

    public static void saveRoleInfo(final Context context, final RoleData roleData,
                                    final ResultCallback<Void> callback) {

        // None of roleData's fields are checked here.
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400002));
        // roleData must be non-null: its first getter call would throw NullPointerException here
        // on the calling thread, before anything is queued.
        params.put(DATA_FLAG, String.valueOf(roleData.getDataFlag()));
        params.put(ROLE_ID, roleData.getRoleId());
        params.put(ROLE_NAME, roleData.getRoleName());
        params.put(SERVER_ID, roleData.getServerId());
        params.put(LEVEL, roleData.getLevel());
        runOnWorker(new PlatformApi$19(context, callback, params));
    }

    public static void requestPay(Context context, CardInfo cardInfo, ResultCallback<PayResult> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100011));
        params.put(CARD_NO, cardInfo.getCardNo());
        params.put(CARD_PWD, cardInfo.getCardPwd());
        params.put(PAY_TYPE, String.valueOf(cardInfo.getPayType()));
        params.put(BILL, cardInfo.getBill());
        params.put(PAY_BILL, cardInfo.getPayBill());
        params.put(SUBJECT, cardInfo.getSubject());
        params.put(GAME_BILL, cardInfo.getGameBill());
        params.put(CUSTOM_INFO, cardInfo.getCustomInfo());
        params.put(SERVER_ID, cardInfo.getServerId());
        params.put(ROLE_ID, cardInfo.getRoleId());
        params.put(PAY_FLAG, String.valueOf(cardInfo.getPayFlag()));
        // With a null or empty cid, the SdkConfig channel id set by addBaseParams stays under the
        // cid key.
        if (!TextUtils.isEmpty(cardInfo.getCid())) {
            params.put(CID, cardInfo.getCid());
        }
        // cardInfo is handed over as well, so PlatformApi$34 can give PayApi the card number; that
        // number is read again on the worker thread, while the map keeps the value read here.
        runOnWorker(new PlatformApi$34(context, cardInfo, callback, params));
    }

    public static void logout(final Context context, String sessionId,
                              final ResultCallback<Void> callback) {
        // Base fields only: no stored user id or username is added, and the session id comes
        // solely from the sessionId argument.
        Map<String, String> params = buildParams(context);
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100013));
        params.put(SESSION_ID, sessionId);
        runOnWorker(new PlatformApi$35(context, callback, params));
    }

    public static void claimReward(Context context, final String userId, final String sessionId,
                                   final int rewardType,
                                   final ResultCallback<Void> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_300005));
        // userId and sessionId are put after addSessionInfo, so they replace the stored user's
        // values under the same keys; a null argument replaces them with null.
        params.put(USER_ID, userId);
        params.put(SESSION_ID, sessionId);
        params.put(TYPE, String.valueOf(rewardType));
        runOnWorker(new PlatformApi$10(context, callback, params));
    }

    public static void loginByPhone(final Context context, final String phone,
                                    final String code, final ResultCallback<UserData> callback) {

        // This has the same shape as registerTourist, two Strings then a callback, but the callback
        // result types differ.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_420002));
        params.put(PHONE, phone);
        params.put(VALIDATE_CODE, code);
        // LoginApi receives autoLogin fixed to false through PlatformApi$29, unlike loginAccount
        // and autoLogin, which pass on the caller's flag.
        runOnWorker(new PlatformApi$29(context, callback, params));
    }

    public static void submitRealName(Context context, final String sessionId,
                                      final String realName, final String idCard,
                                      final int dataFlag,
                                      final ResultCallback<Void> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_330001));
        // The sessionId argument replaces the stored session id that addSessionInfo put in.
        params.put(SESSION_ID, sessionId);
        params.put(REAL_NAME, realName);
        params.put(ID_CARD, idCard);
        params.put(DATA_FLAG, String.valueOf(dataFlag));
        runOnWorker(new PlatformApi$17(context, callback, params));
    }


    public static void changePassword(final Context context, final String userId, final String oldPwd,
                                      final String newPwd, final ResultCallback<Void> callback) {
        // changePassword takes a userId, while changePayPassword takes only the old and new
        // passwords.
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100014));
        // userId replaces the stored user id; the password keys here are oldpassword and
        // newpassword, while changePayPassword uses oldpwd and newpwd.
        params.put(USER_ID, userId);
        params.put(OLD_PASSWORD, oldPwd);
        params.put(NEW_PASSWORD, newPwd);
        runOnWorker(new PlatformApi$36(context, callback, params));
    }

    public static void resetPassword(Context context, final String phone, final String smscode,
                                     final String password, final boolean isPayPassword,
                                     final ResultCallback<Void> callback) {


        // smscode sits between phone and password, and all three are Strings. isPayPassword is the only
        // boolean and comes last before the callback.
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100018));
        params.put(PHONE, phone);
        params.put(VALIDATE_CODE, smscode);
        params.put(KEY_PASSWORD, password);
        // Example: isPayPassword true sends flag "1", false sends "0".
        params.put(FLAG, isPayPassword ? "1" : "0");
        runOnWorker(new PlatformApi$2(context, callback, params));
    }

    public static void loginAccount(Context context, final String username,
                                    final String password, final boolean isAutoLogin,
                                    final ResultCallback<UserData> callback) {

        // This has the same shape as autoLogin. The two differ only in the protocol and in
        // naming the first argument username versus userid.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100003));
        params.put(USERNAME, username);
        params.put(KEY_PASSWORD, password);
        // isAutoLogin is not put in the map; it reaches LoginApi only as a constructor argument
        // through PlatformApi$23.
        runOnWorker(new PlatformApi$23(context, isAutoLogin, callback, params));
    }

    private static String getChannelId(Context context) {
        // The context argument is not read; the result is always SdkConfig.CHANNEL_ID turned into
        // a string.
        return String.valueOf(SdkConfig.CHANNEL_ID);
    }

    public static void sendVerifyCode(Context context, int type, final int flag,
                                      final ResultCallback<Void> callback) {
        // type and flag are both ints, so the compiler does not check their order.
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_300003));
        params.put(TYPE, String.valueOf(type));
        params.put(FLAG, String.valueOf(flag));
        // Both values go in as decimal strings, e.g. type 2 and flag 1 become "2" and "1".
        runOnWorker(new PlatformApi$8(context, callback, params));
    }

    public static void requestAppDownload(Context context, int linkid, ResultCallback<AppDownloadInfo> callback) {
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_510001));
        params.put(LINK_ID, String.valueOf(linkid));
        runOnWorker(new PlatformApi$32(context, callback, params));
    }

    public static void exitGame(Context context, final ResultCallback<Void> callback) {
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400003));
        // exitGame and reportDeviceInfo share PlatformApi$20 and the same protocol code; only the
        // type value, "exit" here and "device" there, and the session versus device fields tell
        // them apart.
        params.put(TYPE, "exit");
        runOnWorker(new PlatformApi$20(context, callback, params));
    }

    public static void registerTourist(final Context context,
                                       final String userName, final String pwd,
                                       final ResultCallback<Void> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_120029));
        // userName replaces the stored user's username under the same key; pwd adds a password
        // key, which addSessionInfo never sets.
        params.put(USERNAME, userName);
        params.put(KEY_PASSWORD, pwd);
        runOnWorker(new PlatformApi$5(context, callback, params));
    }

    public static void bindPhone(final Context context, final String sessionId,
                                 final String phone, final String validCode,
                                 final ResultCallback<Void> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100019));
        // The sessionId argument replaces the stored session id from addSessionInfo.
        params.put(SESSION_ID, sessionId);
        params.put(PHONE, phone);
        params.put(VALIDATE_CODE, validCode);
        runOnWorker(new PlatformApi$3(context, callback, params));
    }

    public static void touristLogin(final Context context, String userName, final String pwd,
                                    boolean isAutoLogin,
                                    final ResultCallback<UserData> callback) {

        // userName is the first String and pwd the second. isAutoLogin is passed unchanged.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100005));
        params.put(USERNAME, userName);
        params.put(KEY_PASSWORD, pwd);
        // isAutoLogin goes to TouristApi through PlatformApi$33 and is not put in the map.
        runOnWorker(new PlatformApi$33(context, isAutoLogin, callback, params));
    }

    public static void queryPayRecords(final Context context, final ResultCallback<AuthData> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100017));
        runOnWorker(new PlatformApi$39(context, callback, params));
    }

    public static void unbindPhone(final Context context, final String phone,
                                   final String code,
                                   final ResultCallback<Void> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100020));
        params.put(PHONE, phone);
        // The code is stored under the bl key, not under validatecode as in bindPhone.
        params.put(BL, code);
        runOnWorker(new PlatformApi$4(context, callback, params));
    }

    public static void queryPayChannels(Context context, String sid, final String cid,
                                        final String sessionId,
                                        final ResultCallback<EcoinBalance> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_300004));
        // serverid is added fresh, while cid replaces the channel id and sessionId replaces the
        // stored session id.
        params.put(SERVER_ID, sid);
        params.put(CID, cid);
        params.put(SESSION_ID, sessionId);
        runOnWorker(new PlatformApi$9(context, callback, params));
    }

    public static void autoLogin(Context context, final String userid,
                                 final String password,
                                 final boolean isAutoLogin,
                                 final ResultCallback<UserData> callback) {

        // Device fields replace session fields, so the only userid sent is the caller's argument,
        // never a stored one.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_420004));
        params.put(USER_ID, userid);
        params.put(KEY_PASSWORD, password);
        runOnWorker(new PlatformApi$31(context, isAutoLogin, callback, params));
    }

    private static Map<String, String> addBaseParams(Context context, Map<String, String> mParams) {
        // mParams may be null, as buildParams shows.
        Map<String, String> params = mParams == null ? new LinkedHashMap<String, String>() : mParams;
        // SdkInfo is read again for every request; when it is null, appid, packetid, superappid
        // and fcm are left out entirely rather than sent empty.
        SdkInfo info = DataCenter.getInstance().getSdkInfo(context);
        if (info != null) {
            params.put(APP_ID, info.getAppId());
            params.put(PACKET_ID, info.getPacketId());
            params.put(SUPER_APP_ID, info.getSuperAppId());
            // Example: fcm enabled sends "1", otherwise "0".
            params.put(FCM, info.isFcmEnabled() ? "1" : "0");
        }
        // Always set here; callers that pass their own cid overwrite it later, and LinkedHashMap
        // keeps the key's first position when only its value changes.
        params.put(CID, getChannelId(context));
        params.put(SDK_VERSION_ID, String.valueOf(SdkVersion.VERSION_CODE));
        params.put(PLAT, "android");
        params.put(IOS_FLAG, "0");
        // Language code of the default locale at the time of the call, e.g. "en" under an English
        // locale.
        params.put(KEY_LANGUAGE, Locale.getDefault().getLanguage());
        params.put(PACKET_NAME, context.getPackageName());
        try {
            // Flag 0 requests no extra package details; only versionName and versionCode are read
            // from the result.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put(APP_VERSION, pi.versionName);
            params.put(CUR_VC, String.valueOf(pi.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, appversion and curvc are left out and the
            // request still goes ahead.
            LogUtils.logDebugWithThrowable(TAG, "no package info", e);
        }
        return params;
    }

    public static void queryChannels(final Context context,
                                     final ResultCallback<EcoinBalance> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_300006));
        runOnWorker(new PlatformApi$11(context, callback, params));
    }

    public static void changePayPassword(final Context context,
                                         final String oldPassword,
                                         final String newPassword, final ResultCallback<Void> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_300001));
        params.put(OLD_PWD, oldPassword);
        params.put(NEW_PWD, newPassword);
        runOnWorker(new PlatformApi$6(context, callback, params));
    }

    private static Map<String, String> addDeviceInfo(Context context, Map<String, String> mParams) {
        // Use the returned map rather than assume mParams was changed in place.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mParams.put(MODEL, Build.MODEL);
        mParams.put(SYS_VERSION, Build.VERSION.RELEASE);
        // Example: a display 1080 pixels wide and 2400 high gives "1080x2400".
        mParams.put(RESOLUTION, dm.widthPixels + "x" + dm.heightPixels);
        mParams.put(IMEI, DeviceInfo.getIMEI(context));
        mParams.put(IMSI, DeviceInfo.getIMSI(context));
        mParams.put(MAC, DeviceInfo.getMacAddress(context));
        // The code activation handed out, else the device's own id.
        ActivationData activation = DataCenter.getInstance().getConfig(context).getActivationData();
        // An ActivationData whose device code is empty counts the same as none, so the fallback
        // covers both a missing value and a blank one.
        mParams.put(DEVICE_CODE, activation != null && !TextUtils.isEmpty(activation.getDeviceCode())
                ? activation.getDeviceCode() : DeviceInfo.getDeviceId(context));
        return mParams;
    }

    public static void queryVoucherList(Context context, final ResultCallback<VoucherList> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_320004));
        runOnWorker(new PlatformApi$13(context, callback, params));
    }

    public static void verifyIdCard(final Context context,
                                    final String userId, final String fee,
                                    final ResultCallback<Void> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_300002));
        params.put(USER_ID, userId);
        params.put(KEY_PASSWORD, fee);
        runOnWorker(new PlatformApi$7(context, callback, params));
    }

    private static Map<String, String> addSessionInfo(Context context, Map<String, String> mParams) {
        // The stored user is read at call time on the calling thread, so a login that finishes
        // after this call does not reach this map.
        UserData user = DataCenter.getInstance().getUserData(context);
        // With no stored user, none of userid, username or sessionid is added, and the request
        // carries only base and call-specific fields.
        if (user != null) {
            mParams.put(USER_ID, user.getUserId());
            mParams.put(USERNAME, user.getUserName());
            mParams.put(SESSION_ID, user.getSessionId());
        }
        return mParams;
    }

    public static void queryRealName(Context context, final ResultCallback<RealNameData> callback) {
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_320003));
        // queryRealName and checkRealName both end in VoucherBalanceApi; they differ in the
        // protocol code and in whether realname and idcard are sent.
        runOnWorker(new PlatformApi$15(context, callback, params));
    }

    public static void checkRealName(final Context context,
                                     final String realName, final String idCard,
                                     final ResultCallback<RealNameData> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_320006));
        params.put(REAL_NAME, realName);
        params.put(ID_CARD, idCard);
        runOnWorker(new PlatformApi$16(context, callback, params));
    }

    public static void reportDeviceInfo(Context context, final ResultCallback<Void> callback) {
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400003));
        params.put(TYPE, "device");
        runOnWorker(new PlatformApi$20(context, callback, params));
    }

    public static void sendSms(Context context, final String type, final String phone,
                               final ResultCallback<Void> callback) {

        Map<String, String> params = buildParams(context);
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_100016));
        // Base fields only, as in logout; type here is a String and goes in as given instead of
        // being converted from an int.
        params.put(TYPE, type);
        params.put(PHONE, phone);
        runOnWorker(new PlatformApi$38(context, callback, params));
    }

    public static void queryLatestMessage(Context context, final ResultCallback<MessageData> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400004));
        runOnWorker(new PlatformApi$21(context, callback, params));
    }

    public static void queryVerifyState(Context context, final String type, final String position,
                                        final ResultCallback<ActionResult> callback) {

        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400010));
        params.put(TYPE, type);
        // type and position are both Strings put as given; with no base or session value under
        // these keys, nothing is replaced.
        params.put(POSITION, position);
        runOnWorker(new PlatformApi$27(context, callback, params));
    }

    public static void queryUnreadCount(Context context, ResultCallback<Integer> callback) {
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400007));
        runOnWorker(new PlatformApi$24(context, callback, params));
    }

    public static void registerByPhone(Context context, final String phone, final String code,
                                       final ResultCallback<AccountInfo> callback) {

        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_420001));
        params.put(PHONE, phone);
        params.put(VALIDATE_CODE, code);
        runOnWorker(new PlatformApi$28(context, callback, params));
    }

    public static void initSdk(Context context, ResultCallback<InitData> callback) {
        // Device fields are used instead of session fields, so this request does not depend on a
        // stored user.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400008));
        runOnWorker(new PlatformApi$25(context, callback, params));
    }

    public static void loginByToken(Context context, final String cid,
                                    final String loginToken,
                                    final ResultCallback<UserData> callback) {
        // cid is a String here, and loginToken follows it.
        Map<String, String> params = addDeviceInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_420003));
        // Unlike requestPay, there is no emptiness check: a null cid replaces the channel id with
        // null instead of keeping it.
        params.put(CID, cid);
        params.put(LOGIN_TOKEN, loginToken);
        runOnWorker(new PlatformApi$30(context, callback, params));
    }

    public static void queryPayList(Context context, final ResultCallback<PayListData> callback) {
        Map<String, String> params = addSessionInfo(context, buildParams(context));
        params.put(PROTOCOL, String.valueOf(UrlConfig.CODE_400009));
        runOnWorker(new PlatformApi$26(context, callback, params));
    }
}
