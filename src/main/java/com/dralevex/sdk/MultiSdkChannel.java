/*
 * sdkLogin reads the config on the caller's thread and then sends the sign-in map, plus game_id,
 * from a background thread. It posts the built UserInfo to the main thread, where the callback
 * runs. When any step fails, the callback is never called, so a caller waiting for it must time
 * out on its own.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/**
 * Logs the channel's account in on the login server (the config's login_url), which answers with the
 * game's user. A failed call or an error answer is only logged.
 */
public class MultiSdkChannel {

    private static final String TAG = "MultiSDK";

    private static MultiSdkChannel instance;

    public static MultiSdkChannel getInstance() {
        if (instance == null) {
            instance = new MultiSdkChannel();
        }
        return instance;
    }

    public void sdkLogin(Map<String, String> loginResult, Activity activity, final IApiCallback callback) {
        // Runs on the caller's thread, so a missing config asset throws IllegalStateException
        // here, before any thread starts.
        ChannelConfigInfo config = SDKUtils.getChannelConfigInfo(activity);
        final String loginUrl = config.getString("login_url");
        final String gameId = config.getString("game_id");
        // Copies the map's entries now, so changes to loginResult after this call do not reach the
        // request.
        final JSONObject request = new JSONObject(loginResult);
        new Thread(() -> {
            try {
                request.put("game_id", gameId);
                HttpURLConnection connection = (HttpURLConnection) new URL(loginUrl).openConnection();
                // Writing a body makes HttpURLConnection send a POST instead of its default GET.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.toString().getBytes(StandardCharsets.UTF_8));
                }
                JSONObject answer;
                // An error status such as 400 makes getInputStream throw, so only a 2xx answer is
                // parsed; the \A delimiter makes next() return the whole body as one token.
                try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                    answer = new JSONObject(in.useDelimiter("\\A").next());
                }
                final UserInfo userInfo = new UserInfo();
                // A missing uid or token throws JSONException, which is caught below like any
                // other failure.
                userInfo.setUid(answer.getString("uid"));
                userInfo.setToken(answer.getString("token"));
                // Posted to the main looper so the game's callback runs on the UI thread; the
                // tests idle that looper to let it run.
                new Handler(Looper.getMainLooper()).post(() -> callback.doSucess(userInfo));
            } catch (Exception e) {
                Log.e(TAG, "服务端登录失败", e);
            }
        }).start();
    }
}
