package com.cw.platform.core.bean;

/**
 * Reply to a verification code request: the phone the code went to and the seconds before another may be asked.
 */
public class BindResult {

    private String phone;
    private int countDown;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
}
