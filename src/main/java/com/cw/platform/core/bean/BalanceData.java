/*
 * Holds one voucher list. It is null until set, and the setter keeps the caller's list itself.
 */
package com.cw.platform.core.bean;

import java.util.List;

/**
 * Vouchers usable for the current payment.
 */
public class BalanceData {

    private List<Voucher> voucherList;

    public List<Voucher> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<Voucher> voucherList) {
        this.voucherList = voucherList;
    }
}
