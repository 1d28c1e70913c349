/*
 * Lists a channel's jobs, one for each MultiSDK job method and with the same arguments; an
 * implementation reports results by calling MultiSDK's on-methods.
 */
package com.dralevex.sdk.interfaces;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;

public interface IChannel {
    void init(Activity activity);
    void login(Activity activity);
    void pay(OrderInfo orderInfo, Activity activity);
    /**
     * gameState is passed through by MultiSDK untouched; MultiSDKTest uses 1.
     */
    void setRoleInfo(RoleInfo roleInfo, int gameState, Activity activity);
    void logout(Activity activity);
    void showFloatWindow(Activity activity);
    void hideFloatWindow(Activity activity);
    void destoryFloatWindow(Activity activity);
    void switchAccount(Activity activity);
    void exit(Activity activity);
    void fcm(IFcmCallback fcmCallback, Activity activity);
    void extendFunction(Activity activity, int funcType, Object inParam, Object outParam);
}
