package com.youchen.sdk.open.data;

/** YouChen SDK stand-in (sign-in and billing are not rebuilt): a signed-in account and its real-name state. */
public class AuthResult {
    private final int code;
    private final String uid;
    private final String token;
    private final String realName;

    public AuthResult(int code, String uid, String token, String realName) {
        this.code = code;
        this.uid = uid;
        this.token = token;
        this.realName = realName;
    }

    public int getCode() { return code; }
    public String getUid() { return uid; }
    public String getToken() { return token; }
    public String getRealName() { return realName; }

    @Override
    public String toString() {
        return "AuthResult{code=" + code + ", uid=" + uid + ", token=" + token + ", realName=" + realName + "}";
    }
}
