/*
 * Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The SDK's static entry point. loadInterstitial reports ready; showInterstitial reports opened, show
 * succeeded, then closed. Callbacks run later on the main thread and go to the listener set at that time.
 */
public class IronSource {

    private static InterstitialListener interstitialListener;

    /**
     * The ad units an app can initialise.
     */
    public enum AD_UNIT {
        INTERSTITIAL
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial(String placementName) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdOpened();
                interstitialListener.onInterstitialAdShowSucceeded();
            }
        });
        handler.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdClosed();
            }
        });
    }
}
