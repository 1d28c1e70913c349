package com.youchen.sdk.open.api;

/** YouChen SDK stand-in: the game is to end. */
public interface OnExitGameCallbacks {
    void onCallback();
}
