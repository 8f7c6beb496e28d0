package com.cw.platform.common.util.permission;

import com.bangcle.andJni.JniLib1578971071;

public class PermissionRecord {

    /**
     * Key names matching the three fields below.
     */
    private static final String NAME_KEY = "Name";
    private static final String REQUESTED_KEY = "Requested";
    private static final String HAS_SHOW_RATIONALE_KEY = "HasShowRationale";


    /**
     * Both flags start false and permission starts null until set.
     */
    private boolean requested;
    private boolean hasShowRationale;
    private String permission;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean isRequested() {
        return requested;
    }

    public void setRequested(boolean requested) {
        this.requested = requested;
    }

    public boolean isHasShowRationale() {
        return hasShowRationale;
    }

    public void setHasShowRationale(boolean hasShowRationale) {
        this.hasShowRationale = hasShowRationale;
    }

    /**
     * Static counterpart of serialize, taking the string form back into a record.
     */
    public static PermissionRecord deserialize(final String json) {
        return (PermissionRecord) JniLib1578971071.cL(json, 343);
    }

    public String serialize() {
        return (String) JniLib1578971071.cL(this, 341);
    }

    @Override
    public String toString() {
        return (String) JniLib1578971071.cL(this, 342);
    }
}
