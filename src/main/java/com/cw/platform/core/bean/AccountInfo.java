/*
 * Plain holder of the account name, password and phone that a phone registration produces; the
 * setters store values without checks.
 */
package com.cw.platform.core.bean;

/**
 * Account that a phone registration creates: the generated account name and password.
 */
public class AccountInfo {

    /**
     * All three fields stay null until their setters run.
     */
    private String userName;
    private String password;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
