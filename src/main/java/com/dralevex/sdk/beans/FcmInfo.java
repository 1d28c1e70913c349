/*
 * A plain holder that the channel fills and hands to an IFcmCallback. After a login through the
 * server, MultiSDKTest expects uid to be the signed-in guid, age to be 20, and both flags to be
 * true.
 */
package com.dralevex.sdk.beans;

/** The anti-addiction state of the signed-in user. */
public class FcmInfo {
    private String uid;
    private int age;
    private boolean realName;
    private boolean resumeGame;
    private String ext;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public boolean isRealName() { return realName; }
    public void setRealName(boolean realName) { this.realName = realName; }
    public boolean isResumeGame() { return resumeGame; }
    public void setResumeGame(boolean resumeGame) { this.resumeGame = resumeGame; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
}
