/*
 * A role report holder in which the game fills in what it knows. MultiSDKTest expects the channel
 * to send defaults for the rest: "0" for VIP level, gold and fight value, and "无" for profession.
 * Server id, role id and role name must be set, or the report fails through onSetRoleInfoFailed.
 */
package com.dralevex.sdk.beans;

/** The game's role, reported to the channel. */
public class RoleInfo extends BaseRoleInfo {
    /**
     * Sent as the VIP level; when it is missing, the test expects "0".
     */
    private String vip;
    private String gender;
    private String professionId;
    private String profession;
    private String partyId;
    private String partyName;
    /**
     * Sent as the role's gold; when it is missing, the test expects "0".
     */
    private String moneyNum;
    private String roleCreateTime;
    private String roleLevelTime;
    /**
     * Sent as combat power; when it is missing, the test expects "0".
     */
    private String fightValue;

    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getProfessionId() { return professionId; }
    public void setProfessionId(String professionId) { this.professionId = professionId; }
    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getPartyId() { return partyId; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public String getMoneyNum() { return moneyNum; }
    public void setMoneyNum(String moneyNum) { this.moneyNum = moneyNum; }
    public String getRoleCreateTime() { return roleCreateTime; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public String getRoleLevelTime() { return roleLevelTime; }
    public void setRoleLevelTime(String roleLevelTime) { this.roleLevelTime = roleLevelTime; }
    public String getFightValue() { return fightValue; }
    public void setFightValue(String fightValue) { this.fightValue = fightValue; }
}
