/*
 * MultiSDK's on-method of the same name calls each of these with its arguments unchanged, so the
 * game sees what the channel reports.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.UserInfo;

/**
 * The game's listener: MultiSDK hands it each result of the channel.
 */
public interface IMultiSDKListener {
    void onInitSuccess();
    void onInitFailed(String msg);
    void onLoginSuccess(UserInfo userInfo);
    void onLoginFailed(String msg);
    void onLogoutSuccess();
    void onLogoutFailed(String msg);
    /**
     * orderId and cpOrderId come from the paid OrderInfo, and ext is its extString, according to
     * MultiSDKTest.
     */
    void onPaySuccess(String orderId, String cpOrderId, String ext);
    void onPayFailed(String cpOrderId, String msg);
    void onSetRoleInfoSuccess();
    void onSetRoleInfoFailed(String msg);
    void onExitSuccess();
}
