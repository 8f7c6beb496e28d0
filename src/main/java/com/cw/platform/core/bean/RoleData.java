/*
 * Holds the role data a game reports: an int data flag plus role id, name, server id and level,
 * all kept as the strings given, so a numeric level is neither checked nor converted.
 */
package com.cw.platform.core.bean;

/**
 * The game role data a game reports.
 */
public class RoleData {

    /**
     * Reads 0 until setDataFlag runs; its values are not defined here.
     */
    private int dataFlag;
    private String roleId;
    private String roleName;
    private String serverId;
    private String level;

    public int getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
