/*
 * Runs MultiSDK against the YouChen SDK and a local login server under Robolectric, with a mock
 * listener in place of the game. MultiSDK and YCSDKApi are process-wide singletons. So setUp
 * clears the SDK's sign-in, privacy and payment settings and calls init again on a fresh player
 * activity, which swaps in this test's listener. Each test then drives one job and checks what
 * reached the SDK and which listener method ran, with what text.
 */
package com.dralevex.sdk;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.dralevex.sdk.beans.*;
import com.dralevex.sdk.interfaces.IMultiSDKListener;
import com.dralevex.sdk.utils.SDKUtils;
import com.dralevex.server.LoginServer;
import com.pellalix.channelsdk.SdkSplashActivity;
import com.pellalix.unity.NirvanaPlayerActivity;
import com.youchen.sdk.open.YCSDKApi;
import com.youchen.sdk.open.data.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.ByteArrayInputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MultiSDKTest {
    private final IMultiSDKListener game = mock(IMultiSDKListener.class);
    private final MultiSDK multi = MultiSDK.getInstance();
    private final YCSDKApi sdk = YCSDKApi.with();
    private Activity activity;

    @Before
    public void setUp() {
        // With a null sign-in account, the SDK's login reports the cancellation text unless a test
        // sets an account.
        sdk.setSignInAccount(null);
        sdk.setPrivacyAgreementDeclined(false);
        sdk.setPays(false);
        activity = Robolectric.buildActivity(NirvanaPlayerActivity.class).setup().get();
        multi.init(activity, game);
    }

    @Test
    public void splashShowsItsColourThenOpensThePlayerScreen() {
        SdkSplashActivity splash = Robolectric.buildActivity(SdkSplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moves the main looper's clock forward by the splash delay, firing onSplashStop, which
        // should start the player screen and finish the splash.
        ShadowLooper.idleMainLooper(MultiSplashActivity.SPLASH_TIME, TimeUnit.MILLISECONDS);
        assertEquals(NirvanaPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void initHandsTheChannelConfigToTheSdk() throws Exception {
        Option option = sdk.getOption();
        assertEquals("10001/示例游戏/sample_access_key", option.getGameId() + "/" + option.getGameName() + "/" + option.getAccessKey());
        verify(game).onInitSuccess();
        AssetManager assets = mock(AssetManager.class);
        // An empty game_id value loads as an empty string, so the second init should report the
        // init failure text.
        doReturn(new ByteArrayInputStream("game_id=\naccess_key=k".getBytes())).when(assets).open(SDKUtils.CHANNEL_CONFIG);
        Activity withoutGameId = spy(activity);
        doReturn(assets).when(withoutGameId).getAssets();
        multi.init(withoutGameId, game);
        verify(game).onInitFailed("初始化失败！");
    }

    @Test
    public void loginSignsTheAccountInOnTheLoginServer() throws Exception {
        // The server answers with the guid as uid and the account's token as token, so guid-7
        // comes back as guid-7/token-guid-7.
        loginThroughServer("guid-7");
        verify(game).onLoginSuccess(multi.getUserInfo());
        assertEquals("guid-7/token-guid-7", multi.getUserInfo().getUid() + "/" + multi.getUserInfo().getToken());
    }

    @Test
    public void signInsWithoutLoginOnlyToastOrFail() {
        multi.login(activity);
        assertEquals("登录已取消", ShadowToast.getTextOfLatestToast());
        verify(game).onLoginFailed("登录已取消");
        String[] toasts = {"未实名认证", "实名失败", "防沉迷限制"};
        // Real-name codes other than 1 still sign the account in, but each one should end the
        // login with its own toast and onLoginFailed text. Only loginThroughServer, which uses
        // code 1, expects a success.
        int[] codes = {0, -1, 2};
        for (int i = 0; i < codes.length; i++) {
            signIn(codes[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            verify(game).onLoginFailed(toasts[i]);
        }
        // Declining the privacy agreement is checked before the account, so this login fails even
        // though the last loop pass set an account.
        sdk.setPrivacyAgreementDeclined(true);
        multi.login(activity);
        assertEquals("拒绝SDK授权与隐私协议", ShadowToast.getTextOfLatestToast());
        verify(game).onLoginFailed("拒绝SDK授权与隐私协议");
        verify(game, never()).onLoginSuccess(any());
    }

    @Test
    public void payHandsTheOrderToBillingAndReportsItsResult() {
        OrderInfo order = new OrderInfo();
        order.setOrderId("o-1");
        order.setCpOrderId("cp-1");
        order.setMoney("6.00");
        order.setExtString("ext");
        multi.pay(order, activity);
        OrderBody body = sdk.getOrder();
        assertEquals("o-1/无/6.00", body.getCpNumber() + "/" + body.getProductDesc() + "/" + body.getProductPrice());
        // Payment fails by default after setUp, so the first pay should report onPayFailed with
        // the cp order id.
        verify(game).onPayFailed("cp-1", "支付失败！");
        sdk.setPays(true);
        multi.pay(order, activity);
        verify(game).onPaySuccess("o-1", "cp-1", "ext");
    }

    @Test
    public void roleInfoFillsWhatTheRoleLeavesOut() {
        RoleInfo role = new RoleInfo();
        role.setServerId("s1");
        role.setRoleId("r1");
        role.setRoleName("勇者");
        role.setRoleLevel("12");
        // Only server id, role id, name and level are set; the rest should arrive as the defaults
        // checked below.
        multi.setRoleInfo(role, 1, activity);
        RoleBody body = sdk.getRole();
        assertEquals("勇者/12/0/无/0/0", body.getRoleName() + "/" + body.getRoleLevel() + "/" + body.getRoleVipLevel() + "/"
                + body.getRoleProfession() + "/" + body.getRoleGold() + "/" + body.getCombat());
        verify(game).onSetRoleInfoSuccess();
        role.setRoleName(null);
        multi.setRoleInfo(role, 1, activity);
        verify(game).onSetRoleInfoFailed(anyString());
    }

    @Test
    public void logoutSucceedsOnlyWhenSignedIn() {
        signIn(2);
        multi.logout(activity);
        verify(game).onLogoutSuccess();
        // Nobody is signed in after the first logout, so the second should report the logout
        // failure text.
        multi.logout(activity);
        verify(game).onLogoutFailed("注销失败");
    }

    @Test
    public void switchAccountLogsOutAndSecondAccountSwitchesReport() {
        signIn(2);
        multi.switchAccount(activity);
        verify(game).onLogoutSuccess();
        // Calls the callback the channel left with the SDK, as the SDK would after a
        // second-account switch; code 2 should count as a logout, and -2 as a failed one.
        sdk.getOnSecondAccountSwitchCallbacks().onResult(new AuthResult(2, "guid-2", "token-2", null));
        verify(game, times(2)).onLogoutSuccess();
        sdk.getOnSecondAccountSwitchCallbacks().onResult(new AuthResult(-2, null, null, null));
        verify(game).onLogoutFailed("注销失败");
    }

    @Test
    public void floatWindowShowsAndHides() {
        multi.showFloatWindow(activity);
        assertTrue(sdk.isFloatWindowShown());
        multi.hideFloatWindow(activity);
        assertFalse(sdk.isFloatWindowShown());
    }

    @Test
    public void exitEndsTheGame() {
        // Calling the kept exit callback directly should finish the activity without telling the
        // game.
        sdk.getOnExitGameCallback().onCallback();
        assertTrue(activity.isFinishing());
        verify(game, never()).onExitSuccess();
        Activity other = Robolectric.buildActivity(NirvanaPlayerActivity.class).setup().get();
        // A new activity is needed because the first one is already finishing; calling init again
        // makes the SDK's exit dialog open on it.
        multi.init(other, game);
        multi.exit(other);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers button clicks through the main looper, so the looper must idle
        // before the click listener runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
        verify(game).onExitSuccess();
    }

    @Test
    public void fcmReportsTheSignedInUser() throws Exception {
        loginThroughServer("guid-9");
        FcmInfo[] fcm = new FcmInfo[1];
        multi.fcm(info -> fcm[0] = info, activity);
        assertEquals("guid-9", fcm[0].getUid());
        assertTrue(fcm[0].getAge() == 20 && fcm[0].isRealName() && fcm[0].isResumeGame());
    }

    @Test
    public void extendedFunctionsAreNotSupported() {
        multi.extendFunction(activity, 1, null, null);
        assertEquals("不支持该功能", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in with the given real-name code through MultiSDK.login, with no login server running.
     */
    private void signIn(int realNameCode) {
        sdk.setSignInAccount(new AuthResult(realNameCode, "guid", "token", null));
        multi.login(activity);
    }

    private void loginThroughServer(String guid) throws Exception {
        LoginServer server = LoginServer.start(SDKUtils.getChannelConfigInfo(activity).getString("login_url"));
        sdk.setSignInAccount(new AuthResult(1, guid, "token-" + guid, "张三"));
        multi.login(activity);
        // Waits up to 200 tries of 25 ms, 5 s in all, for the server's answer, idling the main
        // looper so the posted callback runs. It checks the guid because the shared MultiSDK may
        // still hold an earlier login's user.
        for (int i = 0; i < 200 && (multi.getUserInfo() == null || !guid.equals(multi.getUserInfo().getUid())); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }
}
