/*
 * Routes the game's calls and the channel's answers through one shared object. init must run
 * first. It stores the game's listener and builds the YouChen channel, and every job method
 * forwards to that channel unchanged, so a job called before init meets a null channel and throws
 * NullPointerException. The channel reports back by calling the on-methods, which pass each result
 * to the listener. A second init replaces both the channel and the listener, as MultiSDKTest does
 * for each test.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.interfaces.IMultiSDKListener;

/**
 * The game's entry: each job goes to the channel, and each channel result goes to the game's listener.
 */
public class MultiSDK {

    /**
     * Created on the first getInstance call and kept for the process, so every caller gets the
     * same object.
     */
    private static MultiSDK instance;
    private IChannel channel;
    private IMultiSDKListener listener;
    /**
     * Set only by onLoginSuccess, so it holds the latest signed-in user, or null before any login
     * succeeds.
     */
    private UserInfo userInfo;
    private boolean isSupportExitDialog;
    private ActivityCallbackAdapter activityListener;

    public static MultiSDK getInstance() {
        if (instance == null) {
            instance = new MultiSDK();
        }
        return instance;
    }

    public void init(Activity activity, IMultiSDKListener listener) {
        this.listener = listener;
        channel = new YouChenChannel(activity);
        channel.init(activity);
    }

    public void login(Activity activity) { channel.login(activity); }
    public void pay(OrderInfo orderInfo, Activity activity) { channel.pay(orderInfo, activity); }
    public void setRoleInfo(RoleInfo roleInfo, int gameState, Activity activity) { channel.setRoleInfo(roleInfo, gameState, activity); }
    public void logout(Activity activity) { channel.logout(activity); }
    public void switchAccount(Activity activity) { channel.switchAccount(activity); }
    public void showFloatWindow(Activity activity) { channel.showFloatWindow(activity); }
    public void hideFloatWindow(Activity activity) { channel.hideFloatWindow(activity); }
    public void destoryFloatWindow(Activity activity) { channel.destoryFloatWindow(activity); }
    /**
     * MultiSDKTest expects this to open the channel's exit dialog, whose confirm button finishes
     * the activity and then calls onExitSuccess.
     */
    public void exit(Activity activity) { channel.exit(activity); }
    public void fcm(IFcmCallback fcmCallback, Activity activity) { channel.fcm(fcmCallback, activity); }
    public void extendFunction(Activity activity, int funcType, Object inParam, Object outParam) {
        channel.extendFunction(activity, funcType, inParam, outParam);
    }

    public UserInfo getUserInfo() { return userInfo; }
    public void setIsSupportExitDialog(boolean isSupportExitDialog) { this.isSupportExitDialog = isSupportExitDialog; }
    public boolean isSupportExitDialog() { return isSupportExitDialog; }
    public void setActivityListener(ActivityCallbackAdapter activityListener) { this.activityListener = activityListener; }

    /**
     * Each on-method assumes init has set a listener; without one it throws NullPointerException.
     */
    public void onInitSuccess() { listener.onInitSuccess(); }
    public void onInitFailed(String msg) { listener.onInitFailed(msg); }
    /**
     * Stores the user before telling the listener, so getUserInfo already returns it inside the
     * listener's onLoginSuccess.
     */
    public void onLoginSuccess(UserInfo userInfo) {
        this.userInfo = userInfo;
        listener.onLoginSuccess(userInfo);
    }
    public void onLoginFailed(String msg) { listener.onLoginFailed(msg); }
    public void onLogoutSuccess() { listener.onLogoutSuccess(); }
    public void onLogoutFailed(String msg) { listener.onLogoutFailed(msg); }
    public void onPaySuccess(String orderId, String cpOrderId, String ext) { listener.onPaySuccess(orderId, cpOrderId, ext); }
    public void onPayFailed(String cpOrderId, String msg) { listener.onPayFailed(cpOrderId, msg); }
    public void onSetRoleInfoSuccess() { listener.onSetRoleInfoSuccess(); }
    public void onSetRoleInfoFailed(String msg) { listener.onSetRoleInfoFailed(msg); }
    public void onExitSuccess() { listener.onExitSuccess(); }
}
