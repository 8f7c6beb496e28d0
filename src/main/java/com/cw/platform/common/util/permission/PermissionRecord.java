/*
 * Stores what has happened to one permission: its name, whether it was requested, and whether the
 * rationale dialog was shown. serialize and deserialize turn it into a small JSON object, which
 * PermissionManager keeps as a string value under the permission's name.
 */
package com.cw.platform.common.util.permission;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionRecord {

    private static final String NAME_KEY = "Name";
    private static final String REQUESTED_KEY = "Requested";
    private static final String HAS_SHOW_RATIONALE_KEY = "HasShowRationale";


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
     * Missing keys read as a null name and false flags, so the text {} gives a record with nothing
     * requested.
     */
    public static PermissionRecord deserialize(final String json) {
        // null for null or text that is not a record.
        if (json == null) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(json);
            PermissionRecord record = new PermissionRecord();
            record.setPermission(jo.optString(NAME_KEY, null));
            record.setRequested(jo.optBoolean(REQUESTED_KEY));
            record.setHasShowRationale(jo.optBoolean(HAS_SHOW_RATIONALE_KEY));
            return record;
        } catch (JSONException e) {
            return null;
        }
    }

    public String serialize() {
        JSONObject jo = new JSONObject();
        try {
            // With a null permission, org.json put drops the Name key, and deserialize reads it
            // back as null.
            jo.put(NAME_KEY, permission);
            jo.put(REQUESTED_KEY, requested);
            jo.put(HAS_SHOW_RATIONALE_KEY, hasShowRationale);
        } catch (JSONException e) {
            // put only fails for non-finite numbers, which a record never holds.
        }
        return jo.toString();
    }

    @Override
    public String toString() {
        return "PermissionRecord" + serialize();
    }
}
