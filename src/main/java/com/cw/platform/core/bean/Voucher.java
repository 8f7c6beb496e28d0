/*
 * Holds one voucher; VoucherList keeps vouchers in an available and an unavailable list, and
 * nothing in this class ties its state to that split.
 */
package com.cw.platform.core.bean;

/**
 * One voucher.
 */
public class Voucher {

    /**
     * type and state are plain ints, 0 until set, with no values defined here.
     */
    private int type;
    private int state;
    private String cid;
    private String title;
    /**
     * bill, balance and dt are kept as the text given; no amounts or dates are parsed.
     */
    private String bill;
    private String balance;
    private String dt;
    private String des;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
