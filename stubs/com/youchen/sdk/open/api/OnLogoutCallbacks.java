package com.youchen.sdk.open.api;

/** YouChen SDK stand-in: the result of logout: 1 signed out, -1 failed. */
public interface OnLogoutCallbacks {
    void onCallback(int code);
}
