package com.cw.platform.core.bean;

import java.util.List;

/**
 * The user's vouchers: the usable ones and the used or expired ones.
 */
public class VoucherList {

    private List<Voucher> availableList;
    private List<Voucher> unavailableList;

    public List<Voucher> getAvailableList() {
        return availableList;
    }

    public void setAvailableList(List<Voucher> availableList) {
        this.availableList = availableList;
    }

    public List<Voucher> getUnavailableList() {
        return unavailableList;
    }

    public void setUnavailableList(List<Voucher> unavailableList) {
        this.unavailableList = unavailableList;
    }
}
