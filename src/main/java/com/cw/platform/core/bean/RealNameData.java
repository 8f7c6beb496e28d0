/*
 * Holds the real-name flag, birthday, voucher count and balance for the user centre; birthday and
 * balance are kept as text, the count is an int starting at 0, and verified starts false.
 */
package com.cw.platform.core.bean;

/**
 * The user's real-name state and voucher summary shown in the user centre.
 */
public class RealNameData {

    private boolean verified;
    /**
     * UserData carries its own verified and birthday fields; nothing here keeps the two in step.
     */
    private String birthday;
    private int voucherCount;
    private String balance;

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

    public int getVoucherCount() {
        return voucherCount;
    }

    public void setVoucherCount(int voucherCount) {
        this.voucherCount = voucherCount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
