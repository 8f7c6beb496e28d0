/*
 * Immutable record of a user's account data, filled once through the constructor and read through
 * getters. toString renders the record as JSON text using the key names declared below.
 */
package com.cw.platform.open;

import com.cw.platform.common.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CwUserInfo {

    private static final String TAG = LogUtils.getTagName(CwUserInfo.class.getSimpleName());

    /**
     * Key names used only by toString; renaming one changes the JSON text that any reader of
     * toString sees.
     */
    private static final String KEY_OPEN_ID = "OpenId";
    private static final String KEY_TOKEN = "Token";
    private static final String KEY_STATE = "State";
    private static final String KEY_USER_NAME = "UserName";
    private static final String KEY_IS_AUTHENTICATED = "IsAuthenticated";
    private static final String KEY_BIRTHDAY = "Birthday";

    private String openId;
    private String username;
    private String token;
    private int state;
    private boolean authenticated;
    private String birthday;
    private boolean tourist;

    /**
     * The boolean parameters isAuthenticated and isTourist are stored as authenticated and
     * tourist.
     */
    public CwUserInfo(String openId, String username, String token, int state, boolean isAuthenticated, String birthday, boolean isTourist) {
        this.openId = openId;
        this.username = username;
        this.token = token;
        this.state = state;
        this.authenticated = isAuthenticated;
        this.birthday = birthday;
        this.tourist = isTourist;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public int getState() {
        return state;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isTourist() {
        return tourist;
    }

    @Override
    public String toString() {
        // Six of the seven fields are written; tourist is not included in the JSON.
        JSONObject json = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null openId, token,
            // username or birthday leaves that key out of the output, e.g. a null birthday gives
            // no Birthday key at all.
            json.put(KEY_OPEN_ID, openId);
            json.put(KEY_TOKEN, token);
            json.put(KEY_STATE, state);
            json.put(KEY_USER_NAME, username);
            json.put(KEY_IS_AUTHENTICATED, authenticated);
            json.put(KEY_BIRTHDAY, birthday);
        } catch (JSONException e) {
            // The exception is only logged, and the partly filled object is still returned below,
            // so toString never returns null.
            LogUtils.logDebugWithThrowable(TAG, "toString", e);
        }
        return json.toString();
    }

}
