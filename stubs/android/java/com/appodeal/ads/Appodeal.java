/*
 * Stand-in for the Appodeal SDK (com.appodeal.ads.sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's static entry point. initialize reports the interstitial loaded; show reports shown, then
 * closed. Callbacks run later on the main thread and go to the callbacks set at that time.
 */
public class Appodeal {

    public static final int INTERSTITIAL = 3;

    private static InterstitialCallbacks interstitialCallbacks;

    public static void initialize(Context context, String appKey, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adTypes) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
            }
        });
        handler.post(() -> {
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
    }
}
