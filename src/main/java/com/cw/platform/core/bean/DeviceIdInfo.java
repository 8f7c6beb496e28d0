package com.cw.platform.core.bean;

/**
 * Device identifiers from the device-identifier SDK. Fields are set only in the constructor.
 */
public class DeviceIdInfo {

    private String oaid;
    private String vaid;
    private String aaid;
    private String udid;

    public DeviceIdInfo(String oaid, String vaid, String aaid, String udid) {
        this.oaid = oaid;
        this.vaid = vaid;
        this.aaid = aaid;
        this.udid = udid;
    }

    public String getOaid() {
        return oaid;
    }
}
