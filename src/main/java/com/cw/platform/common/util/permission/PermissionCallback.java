package com.cw.platform.common.util.permission;

import java.util.List;

/**
 * Receives the results of PermissionManager.requestPermissions, one per requested permission
 * (null when nothing was asked for).
 */
public interface PermissionCallback {

    void onResult(List<PermissionResult> results);
}
