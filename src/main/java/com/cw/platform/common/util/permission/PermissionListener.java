/*
 * Gets the outcome for a single permission; PermissionManager calls it at most once per stored
 * request.
 */
package com.cw.platform.common.util.permission;

public interface PermissionListener {

    void onPermissionResult(String permission, boolean granted);
    
}
