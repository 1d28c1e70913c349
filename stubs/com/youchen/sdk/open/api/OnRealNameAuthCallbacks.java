package com.youchen.sdk.open.api;

import com.youchen.sdk.open.data.AuthResult;

/** YouChen SDK stand-in: the account's real-name state after a login. */
public interface OnRealNameAuthCallbacks {
    void onCallback(AuthResult authResult);
}
