/*
 * Carries what PermissionActivity needs for one request: the permission name, three texts for the
 * explanation, rationale and settings dialogs, and two flags. necessary lets a denial for good
 * open the settings dialog. forceRequest makes a plain denial show the rationale and ask again,
 * and makes PermissionManager request the permission even when its record says it was asked
 * before.
 */
package com.cw.platform.common.util.permission;

/**
 * 需要申请权限提示文案信息
 */
public class PermissionInfo {
    private String permission;
    /**
     * Shown only before the first request and only when non-empty; null or empty goes straight to
     * the system request.
     */
    private String beforeRequestTips;
    /**
     * Null or empty skips the rationale dialog, so a denial is reported at once.
     */
    private String rationaleTips;
    /**
     * Null or empty skips the settings dialog even for a necessary permission.
     */
    private String missingTips;
    private boolean necessary;
    /**
     * PermissionManager.requestSinglePermission also passes this as its retry flag.
     */
    private boolean forceRequest;

    /**
     * Public constructor.
     *
     * @param permission        权限常量
     * @param beforeRequestTips 申请权限前提示语
     * @param rationaleTips     用户已拒绝后的提示语
     * @param missingTips       缺失权限后的提示语
     * @param necessary         权限是否必须申请
     * @param forceRequest      是否强制请求
     */
    public PermissionInfo(final String permission, final String beforeRequestTips,
            final String rationaleTips, final String missingTips,
            final boolean necessary, final boolean forceRequest) {
        this.permission = permission;
        this.beforeRequestTips = beforeRequestTips;
        this.rationaleTips = rationaleTips;
        this.missingTips = missingTips;
        this.necessary = necessary;
        this.forceRequest = forceRequest;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getBeforeRequestTips() {
        return beforeRequestTips;
    }

    public void setBeforeRequestTips(String beforeRequestTips) {
        this.beforeRequestTips = beforeRequestTips;
    }

    public String getRationaleTips() {
        return rationaleTips;
    }

    public void setRationaleTips(String rationaleTips) {
        this.rationaleTips = rationaleTips;
    }

    public String getMissingTips() {
        return missingTips;
    }

    public void setMissingTips(String missingTips) {
        this.missingTips = missingTips;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public boolean isForceRequest() {
        return forceRequest;
    }

    public void setForceRequest(boolean forceRequest) {
        this.forceRequest = forceRequest;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes.
        return "PermissionInfo{permission='" + permission + "', necessary=" + necessary
                + ", forceRequest=" + forceRequest + ", beforeRequestTips='" + beforeRequestTips
                + "', rationaleTips='" + rationaleTips + "', missingTips='" + missingTips + "'}";
    }
}
