/*
 * Mutable result of a real-name verification check, delivered through the verify callback in
 * CwSdk, with a getter and setter for each field.
 */
package com.cw.platform.open;

public class CwVerifyInfo {

    private String openId; // 用户openid
    private String birthday; // 生日
    private boolean auth; // 是否认证过

    public CwVerifyInfo(String openId, String birthday, boolean auth) {
        this.openId = openId;
        this.birthday = birthday;
        this.auth = auth;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    @Override
    public String toString() {
        // Values are inserted without escaping, so a null field prints as the word null inside the
        // quotes.
        return "CwVerifyInfo{openId='" + openId + "', birthday='" + birthday + "', auth=" + auth + "}";
    }
}
