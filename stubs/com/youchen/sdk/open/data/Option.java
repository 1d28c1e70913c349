/*
 * The promote, promote-account and debug setters ignore their argument, and build returns this
 * same instance.
 */
package com.youchen.sdk.open.data;

/** YouChen SDK stand-in (sign-in and billing are not rebuilt): the options of register, its own builder. */
public class Option {
    private String gameId;
    private String gameName;
    private String accessKey;

    public static Option newBuilder() { return new Option(); }
    public Option setPromoteId(String promoteId) { return this; }
    public Option setPromoteAccount(String promoteAccount) { return this; }
    public Option setGameId(String gameId) { this.gameId = gameId; return this; }
    public Option setGameName(String gameName) { this.gameName = gameName; return this; }
    public Option setAccessKey(String accessKey) { this.accessKey = accessKey; return this; }
    public Option setDebug(boolean debug) { return this; }
    public Option build() { return this; }
    public String getGameId() { return gameId; }
    public String getGameName() { return gameName; }
    public String getAccessKey() { return accessKey; }
}
