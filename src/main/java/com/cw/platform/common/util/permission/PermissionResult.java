/*
 * Pairs a permission name with its grant outcome; PermissionManager makes one for each permission
 * in a list request and passes the list to the callback.
 */
package com.cw.platform.common.util.permission;

public class PermissionResult {

    private String permission;
    private boolean granted;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "PermissionResult{permission='" + permission + "', granted=" + granted + "}";
    }
}
