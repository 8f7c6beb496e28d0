/*
 * Holds the logged-in user as the server reports it; DataCenter keeps one instance in GlobalData,
 * counts the user as logged in only while sessionId is non-empty, and clearUserData drops the
 * whole object on logout or account switch.
 */
package com.cw.platform.core.bean;

/**
 * The logged-in user as the server reports it.
 */
public class UserData {

    private String userId;
    private String userName;
    private String password;
    /**
     * DataCenter.isLoggedIn reads this field: null or empty means logged out even while the object
     * is held, so a user with only a userId set is not logged in.
     */
    private String sessionId;
    /**
     * Kept separate from sessionId; isLoggedIn does not look at it.
     */
    private String loginToken;
    private String openId;
    private String phone;
    /**
     * Kept apart from phone, so a phone string can be set while this flag stays false.
     */
    private boolean phoneBound;
    private boolean verified;
    private String birthday;
    private boolean tourist;
    /**
     * An int state that reads 0 until setState runs; its values are not defined here.
     */
    private int state;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isPhoneBound() {
        return phoneBound;
    }

    public void setPhoneBound(boolean phoneBound) {
        this.phoneBound = phoneBound;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isTourist() {
        return tourist;
    }

    public void setTourist(boolean tourist) {
        this.tourist = tourist;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
