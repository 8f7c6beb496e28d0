package com.cw.platform.core.config;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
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
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.thread.ExecutorHolder;

import java.util.Map;

/**
 * sdk的api请求入口。
 * 各接口的实现均在native层，调用时连同方法序号一起转发。
 */
public class PlatformApi {
    //sdk错误提示
    private static final String KEY_ERROR_MESSAGE = "errmsg";

    // 语言
    private static final String KEY_LANGUAGE = "language";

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

    private static final String TAG = LogUtils.getTagName("SDKApi");

    /**
     * Shorthand for encryptParams with a null map, so no caller-supplied parameters go in. Any
     * code in encryptParams therefore has to accept null.
     */
    private static Map<String, String> buildParams(Context context) {
        return encryptParams(context, null);
    }

    // 业务操作都放到工作线程执行
    private static void runOnWorker(Runnable runnable) {
        // Nothing here catches a RejectedExecutionException from execute, so a refused task fails
        // in the caller.
        ExecutorHolder.getExecutor().execute(runnable);
    }

    public static void queryServers(Context context, int cid, int type, ResultCallback<PluginUpdateData> callback) {
        // Every public method passes its own trailing number, 948 to 991 in declaration order with
        // no repeats. The private helpers share the same run. Keep each method paired with its
        // number when moving or adding methods.
        JniLib1578971071.cV(context, cid, type, callback, 948);
    }

    public static void queryBalance(Context context, int serverId, ResultCallback<BalanceData> callback) {

        JniLib1578971071.cV(context, serverId, callback, 949);
    }

    public static void bindAccount(final Context context, final int cid, final String paras,
                                   final ResultCallback<Void> status) {

        // paras is one String, not a map, and it is passed through as given.
        JniLib1578971071.cV(context, cid, paras, status, 950);
    }

    public static void loginWithUser(Context context, final long cid,
                                     final String username, final String password,
                                     final ResultCallback<UserData> callback) {

        // cid is a long here. queryServers and bindAccount take an int, and queryPayChannels and
        // loginByToken take a String.
        JniLib1578971071.cV(context, cid, username, password, callback, 951);

    }

    public static void submitPayment(Context context, final long cid, final String packetId,
                                     final String cp, final String custominfo,
                                     final int payFlag, final ResultCallback<BindResult> callback) {
        // The order is cid, packetId, cp, custominfo, payFlag. packetId, cp and custominfo are all
        // Strings, so a swap still compiles.
        JniLib1578971071.cV(context, cid, packetId, cp, custominfo, payFlag, callback, 952);
    }

    public static void fetchConfig(Context context, ResultCallback<ActivationData> callback) {

        // This takes only the context and callback. The other callback-only methods differ from it
        // only by the number passed and the result type.
        JniLib1578971071.cV(context, callback, 953);
    }

    public static void saveRoleInfo(final Context context, final RoleData roleData,
                                    final ResultCallback<Void> callback) {

        // roleData goes through as one object, and none of its fields are read or checked here.
        JniLib1578971071.cV(context, roleData, callback, 954);
    }

    public static void requestPay(Context context, CardInfo cardInfo, ResultCallback<PayResult> callback) {

        // cardInfo is passed as is, with no null check here.
        JniLib1578971071.cV(context, cardInfo, callback, 955);
    }

    public static void logout(final Context context, String sessionId,
                              final ResultCallback<Void> status) {
        // Only the session id is passed, with no user id.
        JniLib1578971071.cV(context, sessionId, status, 956);
    }

    public static void reportEvent(Context context, final String userId, final String sessionId,
                                   final int eventType,
                                   final ResultCallback<Void> callback) {

        // userId comes before sessionId. Both are Strings, so reversed arguments would still
        // compile.
        JniLib1578971071.cV(context, userId, sessionId, eventType, callback, 957);
    }

    public static void login(final Context context, final String username,
                             final String pwd, final ResultCallback<UserData> logincb) {

        // This has the same shape as register, two Strings then a callback, but the callback
        // result types differ.
        JniLib1578971071.cV(context, username, pwd, logincb, 958);
    }

    public static void submitRealName(Context context, final String sessionId,
                                      final String realName, final String idCard,
                                      final int dataFlag,
                                      final ResultCallback<Void> callback) {

        // realName and idCard are adjacent Strings. Keep their order, because the compiler cannot
        // catch a swap.
        JniLib1578971071.cV(context, sessionId, realName, idCard, dataFlag, callback, 959);
    }


    public static void changePassword(final Context context, final String userId, final String oldPwd,
                                      final String newPwd, final ResultCallback<Void> status) {
        // changePassword takes a userId, while updatePassword takes only the old and new
        // passwords.
        JniLib1578971071.cV(context, userId, oldPwd, newPwd, status, 960);
    }

    public static void resetPassword(Context context, final String phone, final String smscode,
                                     final String password, final boolean flag,
                                     final ResultCallback<Void> status) {


        // smscode sits between phone and password, and all three are Strings. flag is the only
        // boolean and comes last before the callback.
        JniLib1578971071.cV(context, phone, smscode, password, flag, status, 961);
    }

    public static void loginAccount(Context context, final String username,
                                    final String password, final boolean isAutoLogin,
                                    final ResultCallback<UserData> callback) {

        // This has the same shape as autoLogin. The two differ only in the number passed and in
        // naming the first argument username versus userid.
        JniLib1578971071.cV(context, username, password, isAutoLogin, callback, 962);
    }

    private static String getChannelId(Context context) {
        // The result is cast to String. A null passes through, and any other type throws
        // ClassCastException here.
        return (String) JniLib1578971071.cL(context, 963);
    }

    public static void sendVerifyCode(Context context, int type, final int paras,
                                      final ResultCallback<Void> callback) {
        // type and paras are both ints, so the compiler does not check their order.
        JniLib1578971071.cV(context, type, paras, callback, 964);
    }

    public static void queryOrder(Context context, int linkid, ResultCallback<AppDownloadInfo> callback) {
        JniLib1578971071.cV(context, linkid, callback, 965);
    }

    public static void exitGame(Context context, final ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, callback, 966);
    }

    public static void register(final Context context,
                                final String userName, final String pwd,
                                final ResultCallback<Void> status) {

        JniLib1578971071.cV(context, userName, pwd, status, 967);
    }

    public static void bindPhone(final Context context, final String sessionId,
                                 final String phone, final String validCode,
                                 final ResultCallback<Void> callback) {

        JniLib1578971071.cV(context, sessionId, phone, validCode, callback, 968);
    }

    public static void quickRegister(final Context context, String uid, final String pwd,
                                     boolean isFly,
                                     final ResultCallback<UserData> callback) {

        // uid is the first String and pwd the second. isFly is passed unchanged.
        JniLib1578971071.cV(context, uid, pwd, isFly, callback, 969);
    }

    public static void queryUserProfile(final Context context, final ResultCallback<AuthData> callback) {

        JniLib1578971071.cV(context, callback, 970);
    }

    public static void unbindPhone(final Context context, final String phone,
                                   final String bl,
                                   final ResultCallback<Void> status) {

        JniLib1578971071.cV(context, phone, bl, status, 971);
    }

    public static void queryPayChannels(Context context, String sid, final String cid,
                                        final String sessionId,
                                        final ResultCallback<EcoinBalance> callback) {

        // sid, cid and sessionId are all Strings. cid is text here, unlike the numeric cid in
        // earlier methods.
        JniLib1578971071.cV(context, sid, cid, sessionId, callback, 972);
    }

    public static void autoLogin(Context context, final String userid,
                                 final String password,
                                 final boolean isAutoLogin,
                                 final ResultCallback<UserData> callback) {

        JniLib1578971071.cV(context, userid, password, isAutoLogin, callback, 973);
    }

    private static Map<String, String> encryptParams(Context context, Map<String, String> mParams) {
        // Unchecked cast: at runtime only the Map type is checked, not its key or value types, so
        // a wrong entry type fails later when read. mParams may be null, as buildParams shows.
        return (Map<String, String>) JniLib1578971071.cL(context, mParams, 974);
    }

    public static void queryChannels(final Context context,
                                     final ResultCallback<EcoinBalance> callback) {

        JniLib1578971071.cV(context, callback, 975);
    }

    public static void updatePassword(final Context context,
                                      final String oldPassword,
                                      final String newPassword, final ResultCallback<Void> status) {

        JniLib1578971071.cV(context, oldPassword, newPassword, status, 976);
    }

    private static Map<String, String> addDeviceInfo(Context context, Map<String, String> mParams) {
        // This uses the same unchecked cast as encryptParams. Use the returned map rather than
        // assume mParams was changed in place.
        return (Map<String, String>) JniLib1578971071.cL(context, mParams, 977);
    }

    public static void queryAccountInfo(Context context, final ResultCallback<VoucherList> callback) {

        JniLib1578971071.cV(context, callback, 978);
    }

    public static void verifyIdCard(final Context context,
                                    final String userId, final String fee,
                                    final ResultCallback<Void> callback) {

        JniLib1578971071.cV(context, userId, fee, callback, 979);
    }

    private static Map<String, String> addSessionInfo(Context context, Map<String, String> mParams) {
        // This is another unchecked Map cast. A non-Map result throws ClassCastException here, and
        // null passes through.
        return (Map<String, String>) JniLib1578971071.cL(context, mParams, 980);
    }

    public static void queryRealName(Context context, final ResultCallback<RealNameData> callback) {
        JniLib1578971071.cV(context, callback, 981);
    }

    public static void checkRealName(final Context context,
                                     final String realName, final String idCard,
                                     final ResultCallback<RealNameData> callback) {

        JniLib1578971071.cV(context, realName, idCard, callback, 982);
    }

    public static void reportDeviceInfo(Context context, final ResultCallback<Void> callback) {
        JniLib1578971071.cV(context, callback, 983);
    }

    public static void sendSms(Context context, final String type, final String phone,
                               final ResultCallback<Void> callback) {

        // type is a String here, whereas sendVerifyCode takes an int type.
        JniLib1578971071.cV(context, type, phone, callback, 984);
    }

    public static void queryVersion(Context context, final ResultCallback<MessageData> callback) {

        JniLib1578971071.cV(context, callback, 985);
    }

    public static void queryNotice(Context context, final String type, final String position,
                                   final ResultCallback<ActionResult> callback) {

        // type and position are both Strings, so keep them in this order.
        JniLib1578971071.cV(context, type, position, callback, 986);
    }

    public static void queryLoginState(Context context, ResultCallback<Integer> callback) {
        // Unboxing a null Integer to int in the callback would throw NullPointerException.
        JniLib1578971071.cV(context, callback, 987);
    }

    public static void queryCoupons(Context context, final String pid, final String type,
                                    final ResultCallback<AccountInfo> callback) {

        JniLib1578971071.cV(context, pid, type, callback, 988);
    }

    public static void initSdk(Context context, ResultCallback<InitData> callback) {
        JniLib1578971071.cV(context, callback, 989);
    }

    public static void loginByToken(Context context, final String cid,
                                    final String autoCode,
                                    final ResultCallback<UserData> callback) {
        // cid is a String here, and autoCode follows it.
        JniLib1578971071.cV(context, cid, autoCode, callback, 990);
    }

    public static void queryPayList(Context context, final ResultCallback<PayListData> callback) {
        JniLib1578971071.cV(context, callback, 991);
    }
}
