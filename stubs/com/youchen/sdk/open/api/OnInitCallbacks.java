package com.youchen.sdk.open.api;

/** YouChen SDK stand-in: the result of register. */
public interface OnInitCallbacks {
    void onInitSuccess();
    void onInitFailure(String msg);
}
