/*
 * The server name, diamond, reincarnation level and extend setters discard their argument, while
 * every other setter stores a value that its matching getter returns.
 */
package com.youchen.sdk.open.data;

/** YouChen SDK stand-in (sign-in and billing are not rebuilt): the role that the game reports; only what it checks or a test reads is kept. */
public class RoleBody {
    private String serverId;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleVipLevel;
    private String roleGold;
    private String roleProfession;
    private String combat;

    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getRoleVipLevel() { return roleVipLevel; }
    public void setRoleVipLevel(String roleVipLevel) { this.roleVipLevel = roleVipLevel; }
    public String getRoleGold() { return roleGold; }
    public void setRoleGold(String roleGold) { this.roleGold = roleGold; }
    public void setRoleDiamond(String roleDiamond) { }
    public String getRoleProfession() { return roleProfession; }
    public void setRoleProfession(String roleProfession) { this.roleProfession = roleProfession; }
    public void setReincarnationLevel(String reincarnationLevel) { }
    public String getCombat() { return combat; }
    public void setCombat(String combat) { this.combat = combat; }
    public void setExtend(String extend) { }
}
