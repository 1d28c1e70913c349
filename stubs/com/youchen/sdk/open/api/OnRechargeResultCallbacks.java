package com.youchen.sdk.open.api;

/** YouChen SDK stand-in: the result of recharge: 1 paid. */
public interface OnRechargeResultCallbacks {
    void onResult(int resultCode);
}
