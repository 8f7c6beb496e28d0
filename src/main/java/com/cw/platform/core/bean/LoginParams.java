/*
 * Carries the user name, password, phone and code for a login request as four independent strings;
 * nothing here checks or links them, so each getter returns null until its own setter has run.
 */
package com.cw.platform.core.bean;

/**
 * What a login request is made from.
 */
public class LoginParams {

    private String userName;
    private String password;
    private String phone;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
