/*
 * Plain holder of a verification result.
 */
package com.cw.platform.core.bean;

/**
 * Result of an identity verification.
 */
public class ActionResult {

    /**
     * false until setVerified(true) is called; birthday stays null unless set.
     */
    private boolean verified;
    private String birthday;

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
}
