/*
 * Holds one recharge or consumption record as four strings (bill, date-time, order number and
 * status), kept as text exactly as set, with no parsing of amounts or dates.
 */
package com.cw.platform.core.bean;

/**
 * One recharge or consumption record.
 */
public class PayRecord {

    private String bill;
    private String dateTime;
    private String orderNum;
    /**
     * Text rather than a code number, so callers compare it as a string.
     */
    private String status;

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
