/*
 * Subclasses supply only the colour and what happens at the end; in MultiSDKTest,
 * SdkSplashActivity's ending opens NirvanaPlayerActivity and finishes the splash.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shows a full-screen view in getBackgroundColor(), then calls onSplashStop() after SPLASH_TIME.
 */
public abstract class MultiSplashActivity extends Activity {

    /**
     * In milliseconds; the tests move the main looper's clock forward by exactly this much to fire
     * the delayed call.
     */
    public static final long SPLASH_TIME = 2000L;

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(getBackgroundColor());
        setContentView(view);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        }, SPLASH_TIME);
    }
}
