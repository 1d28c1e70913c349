package com.youchen.sdk.open;

import android.app.Activity;
import android.app.AlertDialog;

import com.youchen.sdk.open.api.*;
import com.youchen.sdk.open.data.*;

/**
 * YouChen SDK stand-in (sign-in and billing are not rebuilt): nobody signs in and nothing is paid unless
 * a test or the example sets it. Tests play the second-account switch and process end by the kept callbacks.
 */
public class YCSDKApi {
    private static final YCSDKApi INSTANCE = new YCSDKApi();

    private Activity activity;
    private Option option;
    private OnRealNameAuthCallbacks realNameAuthCallbacks;
    private OnLogoutCallbacks logoutCallbacks;
    private OnSecondAccountSwitchCallbacks secondAccountSwitchCallbacks;
    private OnExitGameCallbacks exitGameCallbacks;
    private boolean afterSwitchAccountAutoLogin;
    private AuthResult signInAccount;
    private boolean privacyAgreementDeclined;
    private AuthResult signedIn;
    private boolean pays;
    private OrderBody order;
    private RoleBody role;
    private boolean floatWindowShown;

    public static YCSDKApi with() { return INSTANCE; }

    public void register(Activity activity, Option option, OnInitCallbacks callbacks) {
        this.activity = activity;
        this.option = option;
        if (isEmpty(option.getGameId()) || isEmpty(option.getAccessKey())) {
            callbacks.onInitFailure("no game id or access key");
        } else {
            callbacks.onInitSuccess();
        }
    }

    public void setOnRealNameAuthCallbacks(OnRealNameAuthCallbacks callbacks) { realNameAuthCallbacks = callbacks; }
    public void setOnLogoutCallback(OnLogoutCallbacks callbacks) { logoutCallbacks = callbacks; }
    public void setOnSecondAccountSwitchCallbacks(OnSecondAccountSwitchCallbacks callbacks) { secondAccountSwitchCallbacks = callbacks; }
    public void setOnExitGameCallback(OnExitGameCallbacks callbacks) { exitGameCallbacks = callbacks; }
    public void setAfterSwitchAccountAutoLogin(boolean autoLogin) { afterSwitchAccountAutoLogin = autoLogin; }

    public void login(OnAuthCallbacks callbacks) {
        if (privacyAgreementDeclined) {
            callbacks.onDeclinePrivacyAgreement();
        } else if (signInAccount == null) {
            callbacks.onAuthFailure("登录已取消");
        } else {
            signedIn = signInAccount;
            callbacks.onAuthSuccess(signedIn);
            realNameAuthCallbacks.onCallback(signedIn);
        }
    }

    public void logout() {
        int code = signedIn != null ? 1 : -1;
        signedIn = null;
        logoutCallbacks.onCallback(code);
    }

    public void recharge(OrderBody order, OnRechargeResultCallbacks callbacks) {
        this.order = order;
        callbacks.onResult(pays ? 1 : 0);
    }

    public void setUserPlayerCharacters(RoleBody role, OnUserPlayerCharactersCallbacks callbacks) {
        this.role = role;
        if (isEmpty(role.getServerId()) || isEmpty(role.getRoleId()) || isEmpty(role.getRoleName())) {
            callbacks.onFailure("no server id, role id or role name");
        } else {
            callbacks.onSuccess();
        }
    }

    public void showFloatWindow(boolean show) { floatWindowShown = show; }

    public void showExitGameAlertDialog(final OnExitGameCallbacks callbacks) {
        new AlertDialog.Builder(activity).setTitle("退出游戏").setMessage("确定要退出游戏吗？")
                .setPositiveButton("确定", (dialog, which) -> callbacks.onCallback())
                .setNegativeButton("取消", null).show();
    }

    public void exit() { activity.finish(); }

    // For a test or the example:
    public void setSignInAccount(AuthResult account) { signInAccount = account; }
    public void setPrivacyAgreementDeclined(boolean declined) { privacyAgreementDeclined = declined; }
    public void setPays(boolean pays) { this.pays = pays; }
    public Option getOption() { return option; }
    public OrderBody getOrder() { return order; }
    public RoleBody getRole() { return role; }
    public boolean isFloatWindowShown() { return floatWindowShown; }
    public OnSecondAccountSwitchCallbacks getOnSecondAccountSwitchCallbacks() { return secondAccountSwitchCallbacks; }
    public OnExitGameCallbacks getOnExitGameCallback() { return exitGameCallbacks; }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
}
