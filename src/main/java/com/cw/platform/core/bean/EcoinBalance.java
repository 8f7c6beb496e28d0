package com.cw.platform.core.bean;

/**
 * The user's e-coin balance and whether a pay password is set.
 */
public class EcoinBalance {

    private String balance;
    private boolean payPswEnabled;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isPayPswEnabled() {
        return payPswEnabled;
    }

    public void setPayPswEnabled(boolean payPswEnabled) {
        this.payPswEnabled = payPswEnabled;
    }
}
