/*
 * Plain holder for one saved account's id, name, password and login token; nothing here is derived
 * or checked.
 */
package com.cw.platform.core.bean;

/**
 * One saved account of the login screen's account list.
 */
public class AccountState {

    /**
     * Each field is null until set, and each getter returns exactly what its setter last stored.
     */
    private String userId;
    private String userName;
    private String password;
    private String loginToken;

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

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
}
