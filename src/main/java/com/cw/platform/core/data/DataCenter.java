package com.cw.platform.core.data;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.SdkStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * sdk数据中心：持有 GlobalData，保存初始化参数，记录登录用户和打开的 sdk 页面。
 */
public class DataCenter {

    private static final String KEY_APP_ID = "sdk_app_id";
    private static final String KEY_SIGN_KEY = "sdk_key";
    private static final String KEY_PACKET_ID = "sdk_packet_id";
    private static final String KEY_SUPER_APP_ID = "sdk_super_app_id";
    private static final String KEY_DEBUG_MODE = "sdk_debug_mode";
    private static final String KEY_FCM = "sdk_fcm";

    private static final DataCenter INSTANCE = new DataCenter();

    private volatile GlobalData globalData;
    private final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

    private DataCenter() {
    }

    public static DataCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Makes sure the global data exists; after a process restart the init arguments come back from
     * storage.
     */
    public synchronized GlobalData init(Context context) {
        if (globalData == null) {
            globalData = new GlobalData();
        }
        if (globalData.getHostConfig() == null) {
            globalData.setHostConfig(new GlobalData.HostConfig(context.getPackageName()));
        }
        if (globalData.getSdkInfo() == null) {
            globalData.setSdkInfo(restoreSdkInfo(context));
        }
        return globalData;
    }

    public GlobalData getConfig(Context context) {
        return init(context);
    }

    public GlobalData getGlobalData(Context context) {
        return init(context);
    }

    /**
     * True when the init arguments are in memory.
     */
    public boolean hasSdkInfo() {
        GlobalData data = globalData;
        return data != null && data.getSdkInfo() != null;
    }

    /**
     * Keeps the game's init arguments and stores them for a later process.
     */
    public void setSdkInfo(Context context, SdkInfo info) {
        init(context).setSdkInfo(info);
        SdkStorage storage = SdkStorage.getInstance(context);
        storage.put(KEY_APP_ID, info.getAppId());
        storage.put(KEY_SIGN_KEY, info.getKey());
        storage.put(KEY_PACKET_ID, info.getPacketId());
        storage.put(KEY_SUPER_APP_ID, info.getSuperAppId());
        storage.put(KEY_DEBUG_MODE, info.getDebugMode());
        storage.put(KEY_FCM, info.isFcmEnabled());
    }

    public SdkInfo getSdkInfo(Context context) {
        return init(context).getSdkInfo();
    }

    private SdkInfo restoreSdkInfo(Context context) {
        SdkStorage storage = SdkStorage.getInstance(context);
        String appId = storage.getString(KEY_APP_ID, null);
        if (StringUtils.isEmpty(appId)) {
            return null;
        }
        SdkInfo info = new SdkInfo();
        info.setAppId(appId);
        info.setKey(storage.getString(KEY_SIGN_KEY, null));
        info.setPacketId(storage.getString(KEY_PACKET_ID, null));
        info.setSuperAppId(storage.getString(KEY_SUPER_APP_ID, null));
        info.setDebugMode(storage.getInt(KEY_DEBUG_MODE, 0));
        info.setFcmEnabled(storage.getBoolean(KEY_FCM, false));
        return info;
    }

    public UserData getUserData(Context context) {
        return init(context).getUserData();
    }

    public void setUserData(Context context, UserData userData) {
        init(context).setUserData(userData);
    }

    /**
     * Forgets the logged-in user (logout, switch account).
     */
    public void clearUserData(Context context) {
        init(context).setUserData(null);
    }

    /**
     * Logged in means a user with a session from the server.
     */
    public boolean isLoggedIn(Context context) {
        UserData user = getUserData(context);
        return user != null && !StringUtils.isEmpty(user.getSessionId());
    }

    private static final String KEY_ACCOUNTS = "sdk_accounts";

    /**
     * The accounts that logged in on this device, the latest first: the login screen's account
     * list, and the saved session that auto-login uses.
     */
    public List<AccountState> getAccounts(Context context) {
        List<AccountState> accounts = new ArrayList<AccountState>();
        try {
            JSONArray array = new JSONArray(SdkStorage.getInstance(context).getString(KEY_ACCOUNTS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                AccountState account = new AccountState();
                account.setUserId(o.optString("userid"));
                account.setUserName(o.optString("username"));
                account.setPassword(o.optString("password"));
                account.setLoginToken(o.optString("logintoken"));
                accounts.add(account);
            }
        } catch (JSONException e) {
            // An unreadable list counts as empty.
        }
        return accounts;
    }

    /**
     * Puts the account first in the list (replacing an entry of the same name) or, with
     * keep false, removes it.
     */
    public void saveAccount(Context context, AccountState account, boolean keep) {
        JSONArray array = new JSONArray();
        try {
            if (keep) {
                array.put(new JSONObject().put("userid", account.getUserId())
                        .put("username", account.getUserName()).put("password", account.getPassword())
                        .put("logintoken", account.getLoginToken()));
            }
            JSONArray old = new JSONArray(SdkStorage.getInstance(context).getString(KEY_ACCOUNTS, "[]"));
            for (int i = 0; i < old.length(); i++) {
                if (!old.getJSONObject(i).optString("username").equals(account.getUserName())) {
                    array.put(old.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            // An unreadable list is replaced.
        }
        SdkStorage.getInstance(context).put(KEY_ACCOUNTS, array.toString());
    }

    /**
     * The account stays in the list, but its saved session no longer logs in by itself (logout,
     * switch account).
     */
    public void dropLoginToken(Context context, String userName) {
        for (AccountState saved : getAccounts(context)) {
            if (saved.getUserName().equals(userName) && !StringUtils.isEmpty(saved.getLoginToken())) {
                saved.setLoginToken("");
                saveAccount(context, saved, true);
            }
        }
    }

    /**
     * Every SDK screen registers here when it is created, so all can be closed together.
     */
    public void addActivity(Activity activity) {
        synchronized (activities) {
            activities.add(new WeakReference<Activity>(activity));
        }
    }

    /**
     * Finishes the SDK screens still open.
     */
    public void finishActivities() {
        List<WeakReference<Activity>> refs;
        synchronized (activities) {
            refs = new ArrayList<WeakReference<Activity>>(activities);
            activities.clear();
        }
        for (WeakReference<Activity> ref : refs) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
