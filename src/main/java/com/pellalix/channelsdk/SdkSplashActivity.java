/*
 * Shows a white splash, then opens the player activity when the splash stops.
 */
package com.pellalix.channelsdk;

import android.content.Intent;
import android.graphics.Color;

import com.dralevex.sdk.MultiSplashActivity;
import com.pellalix.unity.NirvanaPlayerActivity;

public class SdkSplashActivity extends MultiSplashActivity {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }


    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, NirvanaPlayerActivity.class));
        // Finishing keeps Back from the player returning to this splash.
        finish();
    }
}
