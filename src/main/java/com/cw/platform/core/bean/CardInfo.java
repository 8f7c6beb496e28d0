/*
 * Mutable order holder that the pay screens fill field by field and PayManager reads. It checks
 * nothing; every String starts null and every int starts at 0.
 */
package com.cw.platform.core.bean;

/**
 * A payment order as the pay screens build it.
 */
public class CardInfo {

    private String cardNo;
    private String cardPwd;
    /**
     * PayManager compares payType with PayEpayFragment.TYPE_EPAY to tell an e-coin pay, and logs
     * it together with bill when an order is submitted.
     */
    private int payType;
    private String bill;
    /**
     * For an e-coin pay that the server answers paid, PayManager shows payBill on the finish
     * screen as the e-coins spent.
     */
    private String payBill;
    private String subject;
    private String gameBill;
    private String customInfo;
    private String serverId;
    private String roleId;
    private String cid;
    /**
     * payFlag defaults to 0, so an order whose flag was never set reads as a game order.
     */
    private int payFlag;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public void setCardPwd(String cardPwd) {
        this.cardPwd = cardPwd;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getPayBill() {
        return payBill;
    }

    public void setPayBill(String payBill) {
        this.payBill = payBill;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGameBill() {
        return gameBill;
    }

    public void setGameBill(String gameBill) {
        this.gameBill = gameBill;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /** 1 for an e-coin charge, 0 for a game order. */
    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }
}
