/*
 * Loads the channel config asset afresh on every call.
 */
package com.dralevex.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class SDKUtils {

    public static final String CHANNEL_CONFIG = "channel_config.properties";

    /** Reads the channel config (UTF-8) from the app's assets. */
    public static ChannelConfigInfo getChannelConfigInfo(Context context) {
        Properties properties = new Properties();
        // Reads through a UTF-8 reader because Properties.load on a raw stream reads ISO-8859-1
        // and would garble non-Latin values such as the game name.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CHANNEL_CONFIG), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers need no
            // throws clause.
            throw new IllegalStateException("渠道配置读取失败", e);
        }
        return new ChannelConfigInfo(properties);
    }
}
