package com.youchen.sdk.open.api;

import com.youchen.sdk.open.data.AuthResult;

/** YouChen SDK stand-in: the result of a switch to a second account: 2 switched, -2 failed. */
public interface OnSecondAccountSwitchCallbacks {
    void onResult(AuthResult authResult);
}
