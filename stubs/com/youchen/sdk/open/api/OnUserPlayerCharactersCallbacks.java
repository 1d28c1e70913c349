package com.youchen.sdk.open.api;

/** YouChen SDK stand-in: the result of setUserPlayerCharacters. */
public interface OnUserPlayerCharactersCallbacks {
    void onSuccess();
    void onFailure(String msg);
}
