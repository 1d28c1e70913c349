/*
 * Implements IChannel by forwarding each call to the shared SDKAdpater instance, so all channel
 * state lives there rather than in this object. Building one hands MultiSDK a new
 * ActivityCallbackAdapter as its activity listener.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;

public class YouChenChannel implements IChannel {
    /**
     * The activity argument is not read; each construction registers a fresh listener with
     * MultiSDK.
     */
    public YouChenChannel(Activity activity) {
        ActivityCallbackAdapter listener = new ActivityCallbackAdapter();
        MultiSDK.getInstance().setActivityListener(listener);
    }

    /**
     * Must run before login, pay or logout, since SDKAdpater.init installs the channel callbacks
     * that report their results.
     */
    public void init(Activity activity) {
        SDKAdpater.getInstance().init(activity);
    }

    public void login(Activity activity) {
        SDKAdpater.getInstance().login(activity);
    }

    public void pay(OrderInfo orderInfo, Activity activity) {
        SDKAdpater.getInstance().pay(orderInfo,activity);
    }

    public void setRoleInfo(RoleInfo roleInfo, int gameState, Activity
            activity) {
        SDKAdpater.getInstance().setRoleInfo(roleInfo, gameState, activity);

    }

    public void logout(Activity activity) {
        SDKAdpater.getInstance().logout(activity);
    }

    public void showFloatWindow(Activity activity) {

        SDKAdpater.getInstance().showFloatWindow(activity);
    }

    public void hideFloatWindow(Activity activity) {
        SDKAdpater.getInstance().hideFloatWindow(activity);
    }

    public void destoryFloatWindow(Activity activity) {

    }

    /**
     * Routed to SDKAdpater.switchAccount, which performs a channel logout.
     */
    public void switchAccount(Activity activity) {
        SDKAdpater.getInstance().switchAccount(activity);
    }

    public void exit(Activity activity) {
        SDKAdpater.getInstance().exit(activity);
    }

    public void fcm(IFcmCallback fcmCallback, Activity activity) {
        SDKAdpater.getInstance().fcm(fcmCallback, activity);
    }

    public void extendFunction(final Activity activity, final int funcType, final Object inParam, final Object outParam) {
        //拓展功能接口
        SDKAdpater.getInstance().extendFunction(activity, funcType, inParam, activity);
    }
}
