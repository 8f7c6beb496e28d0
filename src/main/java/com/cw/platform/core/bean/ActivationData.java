package com.cw.platform.core.bean;

/**
 * Result of the device activation request.
 */
public class ActivationData {

    private String deviceCode;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
