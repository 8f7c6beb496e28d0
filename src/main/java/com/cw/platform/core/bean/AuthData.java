/*
 * Holds the two record lists side by side.
 */
package com.cw.platform.core.bean;

import java.util.List;

/**
 * The user's pay records: recharges and consumptions.
 */
public class AuthData {

    /**
     * Both lists are null until set. The setters keep the caller's list itself, not a copy, so
     * later changes to that list show here.
     */
    private List<PayRecord> rechargeRecords;
    private List<PayRecord> consumeRecords;

    public List<PayRecord> getRechargeRecords() {
        return rechargeRecords;
    }

    public void setRechargeRecords(List<PayRecord> rechargeRecords) {
        this.rechargeRecords = rechargeRecords;
    }

    public List<PayRecord> getConsumeRecords() {
        return consumeRecords;
    }

    public void setConsumeRecords(List<PayRecord> consumeRecords) {
        this.consumeRecords = consumeRecords;
    }
}
