/*
 * Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's static entry point. loadAd reports loaded; playAd reports start, viewed, then the end
 * (completed, both end callbacks, as the SDK calls both). Callbacks run later on the main thread.
 */
public class Vungle {

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
    }

    public static void playAd(String placementId, AdConfig adConfig, PlayAdCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        });
        handler.post(() -> {
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
