/*
 * Plain holder for one downloadable app's id, package name, url, version code and description; no
 * value is checked.
 */
package com.cw.platform.core.bean;

/**
 * An app offered for download: where to fetch it and how to recognise it once installed.
 */
public class AppDownloadInfo {

    /**
     * appId and versionCode read 0 until set, and the String fields read null. A version code of 0
     * cannot be told apart from one that was never set.
     */
    private int appId;
    private String packageName;
    private String url;
    private int versionCode;
    private String description;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
