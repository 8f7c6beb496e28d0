/*
 * Holds the configuration the init request returns as plain fields, each left at its Java default
 * (null, 0 or false) until its setter runs; GlobalData keeps one instance and reads the rate from
 * it.
 */
package com.cw.platform.core.bean;

/**
 * Configuration from the init request.
 */
public class InitData {

    /**
     * GlobalData.getRate returns this only once an InitData is held; before that it answers 1, and
     * a held instance whose rate was never set gives 0f.
     */
    private float rate;
    private String serverUrl;
    private String updateUrl;
    private String updateContent;
    /**
     * A long, so a size past Integer.MAX_VALUE (2147483647) still fits.
     */
    private long updateSize;
    private boolean forceUpdate;
    private int pushAppId;
    private int pushStyle;
    private boolean forcePush;
    /**
     * An int flag with no range or values defined here; it reads 0 until setVerifyFlag runs.
     */
    private int verifyFlag;

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public long getUpdateSize() {
        return updateSize;
    }

    public void setUpdateSize(long updateSize) {
        this.updateSize = updateSize;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getPushAppId() {
        return pushAppId;
    }

    public void setPushAppId(int pushAppId) {
        this.pushAppId = pushAppId;
    }

    public int getPushStyle() {
        return pushStyle;
    }

    public void setPushStyle(int pushStyle) {
        this.pushStyle = pushStyle;
    }

    public boolean isForcePush() {
        return forcePush;
    }

    public void setForcePush(boolean forcePush) {
        this.forcePush = forcePush;
    }

    public int getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(int verifyFlag) {
        this.verifyFlag = verifyFlag;
    }
}
