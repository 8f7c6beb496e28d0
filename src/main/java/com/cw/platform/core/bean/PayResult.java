/*
 * Holds a pay request's reply: the order number, an int pay status, a pay url and the balance as
 * text; each field stays null or 0 until its setter runs.
 */
package com.cw.platform.core.bean;

/**
 * Reply to a pay request: the order and how to finish paying it.
 */
public class PayResult {

    private String orderNum;
    /**
     * Reads 0 until setPayStatus runs; no status values are defined here.
     */
    private int payStatus;
    private String payUrl;
    private String balance;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
