package com.youchen.sdk.open.api;

import com.youchen.sdk.open.data.AuthResult;

/** YouChen SDK stand-in: the result of login. */
public interface OnAuthCallbacks {
    void onAuthSuccess(AuthResult authResult);
    void onAuthFailure(String msg);
    void onDeclinePrivacyAgreement();
}
