/*
 * Runs one game session end to end and prints what happens instead of asserting anything. The
 * splash opens the player screen, and MultiSDK is set up with a mock listener that prints every
 * call. The account then logs in through a local login server. After that, the game reports a
 * role, pays, asks for FCM data, shows the float window, logs out, and exits through the dialog.
 */
package com.pellalix.channelsdk;

import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dralevex.sdk.MultiSDK;
import com.dralevex.sdk.MultiSplashActivity;
import com.dralevex.sdk.beans.*;
import com.dralevex.sdk.interfaces.IMultiSDKListener;
import com.dralevex.sdk.utils.SDKUtils;
import com.dralevex.server.LoginServer;
import com.pellalix.unity.NirvanaPlayerActivity;
import com.youchen.sdk.open.YCSDKApi;
import com.youchen.sdk.open.data.AuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

/** The example (mvn -B test -Dtest=GameExample): Android launches the app, then a game calls MultiSDK. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() throws Exception {
        Activity splash = Robolectric.buildActivity(SdkSplashActivity.class).setup().get();
        // Started before login, on the port and path of the config's login_url, so the channel's
        // server call has somewhere to go.
        LoginServer server = LoginServer.start(SDKUtils.getChannelConfigInfo(splash).getString("login_url"));
        ShadowLooper.idleMainLooper(MultiSplashActivity.SPLASH_TIME, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finishing: " + splash.isFinishing() + ", opened " + next.getComponent().getClassName());
        // Builds the player screen from the intent the splash started, as Android would launch it.
        Activity player = Robolectric.buildActivity(NirvanaPlayerActivity.class, next).setup().get();

        MultiSDK sdk = MultiSDK.getInstance();
        // The mock does nothing itself; the invocation listener only prints each call the game
        // would hear.
        sdk.init(player, mock(IMultiSDKListener.class, withSettings().invocationListeners(
                call -> System.out.println("game heard " + call.getInvocation()))));
        YCSDKApi.with().setSignInAccount(new AuthResult(1, "player-1001", "token-abc", "张三"));
        sdk.login(player);
        // Polls for up to 5 s, idling the main looper so the posted login callback can run, and
        // stops once a user is set.
        for (int i = 0; i < 200 && sdk.getUserInfo() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();

        RoleInfo role = new RoleInfo();
        role.setServerId("s1");
        role.setRoleId("r1");
        role.setRoleName("勇者");
        sdk.setRoleInfo(role, 1, player);
        OrderInfo order = new OrderInfo();
        order.setOrderId("order-1");
        order.setCpOrderId("cp-1");
        order.setMoney("6.00");
        sdk.pay(order, player);
        sdk.fcm(info -> System.out.println("fcm: " + info.getUid() + ", age " + info.getAge() + ", " + info.isRealName() + ", " + info.isResumeGame()), player);
        sdk.showFloatWindow(player);
        System.out.println("float window shown: " + YCSDKApi.with().isFloatWindowShown());
        sdk.logout(player);
        sdk.exit(player);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued confirm click, which finishes the player screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("player screen finishing: " + player.isFinishing());
    }
}
