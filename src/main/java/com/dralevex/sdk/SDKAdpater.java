/*
 * Bridges the MultiSDK layer to the YCSDKApi channel SDK: each public method turns a game request
 * into a channel call, and the channel's asynchronous callbacks report back through MultiSDK's
 * init, login, pay, logout, role and exit hooks. init must run first, because it loads the channel
 * config, registers with the SDK and installs the real-name, logout, second-account and
 * process-end listeners that later calls depend on for their results. Login success reaches
 * MultiSDK only through the real-name listener, which passes the token and guid to
 * MultiSdkChannel.sdkLogin. One shared instance holds the init Activity and the ids of the latest
 * order.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;
import com.youchen.sdk.open.YCSDKApi;
import com.youchen.sdk.open.api.OnAuthCallbacks;
import com.youchen.sdk.open.api.OnExitGameCallbacks;
import com.youchen.sdk.open.api.OnInitCallbacks;
import com.youchen.sdk.open.api.OnLogoutCallbacks;
import com.youchen.sdk.open.api.OnRealNameAuthCallbacks;
import com.youchen.sdk.open.api.OnRechargeResultCallbacks;
import com.youchen.sdk.open.api.OnSecondAccountSwitchCallbacks;
import com.youchen.sdk.open.api.OnUserPlayerCharactersCallbacks;
import com.youchen.sdk.open.data.AuthResult;
import com.youchen.sdk.open.data.Option;
import com.youchen.sdk.open.data.OrderBody;
import com.youchen.sdk.open.data.RoleBody;

import java.util.HashMap;
import java.util.Map;

public class SDKAdpater {

    /**
     * The single shared instance, created lazily by getInstance and never reset.
     */
    private static SDKAdpater adpater;

    /**
     * Tag used by every Log call in this class.
     */
    private String TAG = "MultiSDK";

    /**
     * Channel settings loaded from the Activity in init; game_id, gamename and access_key are read
     * from it there.
     */
    private ChannelConfigInfo configInfo;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 外部订单号
     */
    private String cpOrderId;
    /**
     * 透传信息
     */
    private String ext;

    /**
     * Activity passed to the most recent init call.
     */
    Activity mContext;

    /**
     * Creates the instance on first use and returns the same one afterwards. The orderId,
     * cpOrderId and ext fields therefore hold values from the most recent pay call.
     */
    public static SDKAdpater getInstance(){
        if(adpater == null ){
            adpater = new SDKAdpater();
        }
        return adpater;
    };

    /**
     * 渠道SDK的初始化接口。
     * 如果初始化成功：调用 MultiSDK.getInstance().onInitSuccess
     * 如果初始化失败：调用 MultiSDK.getInstance().onInitFailed
     */
    public void init(final Activity activity) {
        Log.i(TAG, "外部调用初始化====");
        mContext = activity;

        //1、获取游戏渠道信息对象
        MultiSDK.getInstance().setIsSupportExitDialog(true);
        // Must be loaded before the getString calls below, which read from this object.
        configInfo = SDKUtils.getChannelConfigInfo(activity);

        //2、获取game_id/gamename/access_key
        String game_id = this.configInfo.getString("game_id");
        String game_name = this.configInfo.getString("gamename");
        String access_key = this.configInfo.getString("access_key");

        //3、构造初始化参数
        Option option = Option.newBuilder()
                //推广渠道ID
                .setPromoteId("")
                //推广渠道账号
                .setPromoteAccount("")
                //游戏的id
                .setGameId(game_id)
                //游戏的名字
                .setGameName(game_name)
                //游戏秘钥
                .setAccessKey(access_key)
                //开启调试模式
                .setDebug(true)
                .build();
        //4、初始化SDK
        YCSDKApi.with().register(activity, option, new OnInitCallbacks() {
            // Runs once registration completes; auto-login after an account switch is turned off
            // before MultiSDK hears that init succeeded, so the setting is already in place when
            // the game reacts.
            @Override
            public void onInitSuccess() {
                //3、初始化成功时回调该接口
                //4、设置换绑时是否自动登陆
                boolean afterSwitchAccountAutoLogin = false;
                YCSDKApi.with().setAfterSwitchAccountAutoLogin(afterSwitchAccountAutoLogin);
                Log.i(TAG, "SDK初始化完成");
                MultiSDK.getInstance().onInitSuccess();
            }

            // The SDK's msg is not passed on; MultiSDK always receives the same fixed failure
            // text.
            @Override
            public void onInitFailure(String msg) {
                //4、初始化失败时回调该接口
                MultiSDK.getInstance().onInitFailed("初始化失败！");
                Log.i(TAG, "初始化失败");
            }
        });
        //9、设置实名认证结果回调
        YCSDKApi.with().setOnRealNameAuthCallbacks(new OnRealNameAuthCallbacks() {
            /**
             * 实名认证结果回调
             */
            @Override
            public void onCallback(AuthResult authResult) {
                // Login success reaches MultiSDK from here, not from login()'s onAuthSuccess. Only
                // code 1 passes a token and guid on to sdkLogin. Codes 0, -1 and 2 show a toast
                // and report a login failure. Any other code is ignored.
                switch (authResult.getCode()) {
                    case 1:
                        String token = authResult.getToken();
                        String guid = authResult.getUid();
                        Log.i(TAG, "登陆成功：guid:"+guid);
                        // The keys token and guid are what MultiSdkChannel.sdkLogin receives as
                        // the login result.
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("token", token);
                        map.put("guid", guid);
                        sdkLogin(map, activity);


                        Log.e(TAG, "实名认证回调：实名成功" + "userid = " + guid + "， realName = " + authResult.getRealName());

                        break;
                    case 0:
                        Log.e(TAG, "实名认证回调：未实名认证");
                        Toast.makeText(activity, "未实名认证", Toast.LENGTH_SHORT).show();
                        MultiSDK.getInstance().onLoginFailed("未实名认证");
                        break;
                    case -1:
                        Log.e(TAG, "实名认证回调：实名失败");
                        Toast.makeText(activity, "实名失败", Toast.LENGTH_SHORT).show();
                        MultiSDK.getInstance().onLoginFailed("实名失败");
                        break;
                    case 2:
                        Log.e(TAG, "实名认证回调：实名完成，但达到防沉迷限制");
                        Toast.makeText(activity, "防沉迷限制", Toast.LENGTH_SHORT).show();
                        MultiSDK.getInstance().onLoginFailed("防沉迷限制");
                        break;
                }
            }
        });

        //9、设置登出回调
        YCSDKApi.with().setOnLogoutCallback(new OnLogoutCallbacks() {
            @Override
            public void onCallback(int code) {
                // Answers both logout() and switchAccount(), which return nothing themselves. Code
                // 1 is success and -1 failure; any other code reaches neither MultiSDK hook.
                switch (code) {
                    case -1:
                        Log.e(TAG, "注销失败");
                        MultiSDK.getInstance().onLogoutFailed("注销失败");
                        break;
                    case 1:
                        Log.e(TAG, "注销成功");
                        MultiSDK.getInstance().onLogoutSuccess();
                        break;
                }
            }
        });
        //10.设置小号切换账号回调
        YCSDKApi.with().setOnSecondAccountSwitchCallbacks(new OnSecondAccountSwitchCallbacks() {
                @Override
                public void onResult(AuthResult authResult) {
                    // A switch to a second account is reported to MultiSDK as a logout: code 2 as
                    // success, -2 as failure, and any other code is dropped. The new uid is only
                    // logged.
                    switch (authResult.getCode()) {
                        case -2:
                            Log.e(TAG, "小号切换注销失败");
                            MultiSDK.getInstance().onLogoutFailed("注销失败");
                            break;
                        case 2:
                            Log.e(TAG, "小号切换注销成功");
                            Log.e(TAG, "uid：" + authResult.getUid());
                            MultiSDK.getInstance().onLogoutSuccess();
                            break;
                    }
                }
            });

        //11.设置进程结束回调
        YCSDKApi.with().setOnExitGameCallback(new OnExitGameCallbacks() {
            // Fires when the channel SDK ends the game itself; unlike exit() below,
            // MultiSDK.onExitSuccess is not called on this path, only YCSDKApi.exit.
            @Override
            public void onCallback() {
                Log.e(TAG, "进程结束回调：结束游戏");
                YCSDKApi.with().exit();
            }
        });
    }
    /**
     * 渠道SDK的登录接口
     * 如果登录成功：调用 MultiSDK.getInstance().onLoginSuccess
     * 如果登录失败：调用 MultiSDK.getInstance().onLoginFailed
     */
    public void login(final Activity activity) {
        Log.i(TAG, "外部调用登录====");

        // Opens the channel login flow; the result arrives through one of the three callbacks
        // below.
        YCSDKApi.with().login(new OnAuthCallbacks() {
            // Success here is only logged; the user reaches MultiSDK later from the real-name
            // listener installed in init, so login depends on init having run.
            @Override
            public void onAuthSuccess(AuthResult authResult) {
                //登陆成功回调
                Log.i(TAG, "登录成功：" + authResult.toString());

            }

            @Override
            public void onAuthFailure(String msg) {
                //登陆失败的回调：返回message说明失败原因
                Log.i(TAG, "登录失败：" + msg);
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                MultiSDK.getInstance().onLoginFailed(msg);
            }

            // Declining the privacy agreement is reported to MultiSDK as a login failure with a
            // fixed message.
            @Override
            public void onDeclinePrivacyAgreement() {
                //用户拒绝了SDK授权与隐私协议
                MultiSDK.getInstance().onLoginFailed("拒绝SDK授权与隐私协议");
                Toast.makeText(activity, "拒绝SDK授权与隐私协议", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 渠道SDK的支付接口
     * 如果支付成功：调用 MultiSDK.getInstance().onPaySuccess
     * 如果支付失败：调用 MultiSDK.getInstance().onPayFailed
     */
    public void pay(final OrderInfo orderInfo, final Activity activity) {
        //1、获取订单数据
        float money = Float.parseFloat(orderInfo.getMoney());
        money = Math.round(money * 100)/100;

        String productName = orderInfo.getProductName();
        String serverId = orderInfo.getServerId();
        String serverName = orderInfo.getServerName();
        String roleId = orderInfo.getRoleId();
        String uid = orderInfo.getUid();
        // orderId, cpOrderId and ext are kept in fields, so each pay call overwrites the values
        // left by the previous one.
        orderId = orderInfo.getOrderId();
        String productId = orderInfo.getProductId();
        // A null product description falls back to "无".
        String productDesc = "无";
        if(orderInfo.getProductDesc() !=null){
            productDesc = orderInfo.getProductDesc();
        }
        String roleName = orderInfo.getRoleName();
        cpOrderId = orderInfo.getCpOrderId();
        ext = orderInfo.getExtString();

        //2、构造OrderBody
        OrderBody order = new OrderBody();
        //商品名称
        order.setProductName(productName);
        //商品描叙
        order.setProductDesc(productDesc);
        //商品价格
        order.setProductPrice(orderInfo.getMoney());
        //游戏服务器ID
        order.setGameServerId(serverId);
        //游戏服务器名字
        order.setGameServerName(serverName);
        //角色id
        order.setRoleId(roleId);
        //角色昵称
        order.setRoleName(roleName);
        //充值订单号
        order.setCpNumber(orderId);

        //3、发起充值
        YCSDKApi.with().recharge(order, new OnRechargeResultCallbacks() {
            @Override
            public void onResult(final int resultCode) {
                //充值回调: 充值成功时返回1
                Log.e(TAG, "渠道 支付回调：" + ((resultCode == 1) ? "支付成功" : "支付失败"));
                // Only resultCode 1 counts as success; every other value becomes the same failure,
                // keyed by cpOrderId.
                if(resultCode == 1){
                    // The order ids come from the orderInfo this callback captured, while ext is
                    // read from the field, which holds the value set by the latest pay call.
                    MultiSDK.getInstance().onPaySuccess(orderInfo.getOrderId() , orderInfo.getCpOrderId(), ext);
                }else{
                    MultiSDK.getInstance().onPayFailed(orderInfo.getCpOrderId() , "支付失败！");
                }
            }
        });
    }
    /**
     * 渠道SDK的上报玩家信息接口
     */
    public void setRoleInfo(RoleInfo roleInfo, int gameState, Activity activity) {
        //1、（可选）获取参数数据
        String serverId = roleInfo.getServerId();
        String serverName = roleInfo.getServerName();
        String roleId = roleInfo.getRoleId();
        String roleName = roleInfo.getRoleName();
        // Each optional field falls back to a default when null: "0" for level, vip, gold and
        // combat, "无" for profession.
        String roleLevel = "0";
        if(roleInfo.getRoleLevel() !=null){
            roleLevel = roleInfo.getRoleLevel();
        }
        String vipLevel = "0";
        if(roleInfo.getVip() !=null){
            vipLevel = roleInfo.getVip();
        }
        String profession = "无";
        if(roleInfo.getProfession() !=null){
            profession = roleInfo.getProfession();
        }
        String moneyNum = "0";
        if(roleInfo.getMoneyNum() !=null){
            moneyNum = roleInfo.getMoneyNum();
        }
        // Creation and upgrade times default to the current Unix time in seconds, e.g.
        // 1700000000123 ms becomes "1700000000".
        String roleCreationTime =  String.valueOf((System.currentTimeMillis()/1000L));
        if(roleInfo.getRoleCreateTime() !=null){
            roleCreationTime = roleInfo.getRoleCreateTime();
        }
        String roleUpgradeTime = String.valueOf((System.currentTimeMillis()/1000L));
        if(roleInfo.getRoleLevelTime() !=null){
            roleUpgradeTime = roleInfo.getRoleLevelTime();
        }

        String fightCapacity = "0";
        if(roleInfo.getFightValue() !=null){
            fightCapacity = roleInfo.getFightValue();
        }

        //2、构造RoleBody
        RoleBody roleBody = new RoleBody();
        //服务器id
        roleBody.setServerId(serverId);
        //服务器名称
        roleBody.setServerName(serverName);
        //角色id
        roleBody.setRoleId(roleId);
        //角色昵称
        roleBody.setRoleName(roleName);
        //角色等级
        roleBody.setRoleLevel(roleLevel);
        //角色vip等级
        roleBody.setRoleVipLevel(vipLevel);
        //金币数
        roleBody.setRoleGold(moneyNum);
        //钻石数
        roleBody.setRoleDiamond("");
        //角色职业
        roleBody.setRoleProfession(profession);
        //转生等级
        roleBody.setReincarnationLevel("");
        //战力
        roleBody.setCombat(fightCapacity);
        //(可选)扩展字段
        roleBody.setExtend("");

        //3、上传角色信息
        YCSDKApi.with().setUserPlayerCharacters(roleBody, new OnUserPlayerCharactersCallbacks() {
            // Role upload success and failure go straight to MultiSDK; on failure the SDK's
            // message string is passed through unchanged.
            @Override
            public void onSuccess() {
                Log.e(TAG, "角色信息上传成功");
                MultiSDK.getInstance().onSetRoleInfoSuccess();

            }

            @Override
            public void onFailure(String s) {
                Log.e(TAG, "角色信息上传失败");
                MultiSDK.getInstance().onSetRoleInfoFailed(s);
            }
        });
    }

    /**
     * 渠道SDK的登出接口（SDK的注销登录），SDK注销后要重新调用登录接口
     * 如果注销成功：调用 MultiSDK.getInstance().onLogoutSuccess
     * 如果注销失败：调用 MultiSDK.getInstance().onLogoutFailed
     */
    public void logout(final Activity activity){
        Log.i(TAG, "外部调用登出====");
        // The result is delivered through the logout listener registered in init, not here.
        YCSDKApi.with().logout();
    }
    /**
     * 渠道SDK的账号切换接口
     */
    public void switchAccount(final Activity activity){
        // Switching accounts is a plain channel logout, so MultiSDK hears of it through the same
        // logout listener, as onLogoutSuccess or onLogoutFailed.
        YCSDKApi.with().logout();
    }
    /**
     * 渠道SDK的显示浮窗接口
     */
    public void showFloatWindow(Activity activity){
        // The float window is shown and hidden through the same SDK call, with true here and false
        // in hideFloatWindow.
        YCSDKApi.with().showFloatWindow(true);
    }

    /**
     * 渠道SDK的隐藏浮窗接口
     */
    public void hideFloatWindow(Activity activity){
        YCSDKApi.with().showFloatWindow(false);
    }

    /**
     * 渠道SDK的退出接口。
     * 按钮触发的退出接口
     * 如果有SDK提供退出游戏的弹窗，则直接调用
     * 如果有SDK提供退出游戏的按钮，则点击退出游戏按钮，然后在退出SDK的回调中，使用 MultiSDK.getInstance().onExitSuccess
     * 如果没有SDK退出接口，则在这里显示游戏退出对话框，然后在退出SDK的回调中，使用 MultiSDK.getInstance().onExitSuccess
     */
    public void exit(Activity activity){
        Log.i(TAG, "调用退出接口====");
        // The SDK shows its own confirm dialog; MultiSDK is told of the exit only on confirmation,
        // and before YCSDKApi.exit runs.
        YCSDKApi.with().showExitGameAlertDialog(new OnExitGameCallbacks() {
            @Override
            public void onCallback() {
                MultiSDK.getInstance().onExitSuccess();
                YCSDKApi.with().exit();
            }
        });
    }

    public  void fcm(final IFcmCallback fcmCallback, Activity activity){
        // Answers at once without asking the channel SDK: a fixed profile with age 20, real name
        // set and resume allowed, tagged with the uid of MultiSDK's current user.
        FcmInfo info = new FcmInfo();
            info.setAge(20);
            info.setExt("");
            info.setRealName(true);
            info.setResumeGame(true);
            info.setUid(MultiSDK.getInstance().getUserInfo().getUid());
        fcmCallback.onSuccess(info);
    }
    /**
     * Every extended-function request gets the same unsupported toast; funcType and both params
     * are not read.
     */
    protected void extendFunction(final Activity activity, final int funcType, final Object inParam, final Object outParam) {
        //拓展功能接口
        Toast.makeText(activity,"不支持该功能", Toast.LENGTH_SHORT).show();

    }
    /**
     * Trades the channel token and guid for a UserInfo through MultiSdkChannel; the result object
     * is cast to UserInfo and handed to MultiSDK.onLoginSuccess.
     */
    private void sdkLogin(Map<String, String> loginResult, final Activity activity) {
        MultiSdkChannel.getInstance().sdkLogin(loginResult,activity, new IApiCallback() {
            @Override
            public void doSucess(Object t) {
                UserInfo info = (UserInfo)t;
                MultiSDK.getInstance().onLoginSuccess(info);
            }
        });
    }
    private void showLog(String str) {
        Log.i(TAG, str);
    }
}
