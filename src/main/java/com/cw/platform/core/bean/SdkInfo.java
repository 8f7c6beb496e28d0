/*
 * Holds the game's init arguments; DataCenter.setSdkInfo writes all six fields to SdkStorage, and
 * after a restart restoreSdkInfo rebuilds an instance only when the stored app id is non-empty.
 */
package com.cw.platform.core.bean;

/**
 * What the game hands to init: its app id, sign key and packet id.
 */
public class SdkInfo {

    /**
     * The key for restoring: an empty or missing stored value means no SdkInfo is rebuilt and
     * getSdkInfo yields null.
     */
    private String appId;
    private String key;
    private String packetId;
    private String superAppId;
    /**
     * Restored as 0, and fcmEnabled as false, when nothing was stored.
     */
    private int debugMode;
    private boolean fcmEnabled;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getSuperAppId() {
        return superAppId;
    }

    public void setSuperAppId(String superAppId) {
        this.superAppId = superAppId;
    }

    public int getDebugMode() {
        return debugMode;
    }

    public void setDebugMode(int debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isFcmEnabled() {
        return fcmEnabled;
    }

    public void setFcmEnabled(boolean fcmEnabled) {
        this.fcmEnabled = fcmEnabled;
    }
}
