package com.cw.platform.core.bean;

/**
 * One pay type of the pay list.
 */
public class PayType {

    private int partnerId;
    private int typeId;
    private String name;
    private float rate;

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * The type id under the name PayTypeAdapter reads it by.
     */
    public int getType() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
