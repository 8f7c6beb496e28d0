/*
 * Holds the version code and download url of a newer plugin; both stay 0 and null until set, and
 * nothing here compares versions.
 */
package com.cw.platform.core.bean;

/**
 * A newer plugin offered by the server.
 */
public class PluginUpdateData {

    private int versionCode;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
