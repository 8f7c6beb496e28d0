/*
 * Wraps the PayType list; a new instance, such as the one GlobalData starts with, holds null until
 * setPayTypes runs.
 */
package com.cw.platform.core.bean;

import java.util.List;

/**
 * Pay types offered by the server.
 */
public class PayListData {

    private List<PayType> payTypes;

    public List<PayType> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayType> payTypes) {
        this.payTypes = payTypes;
    }
}
