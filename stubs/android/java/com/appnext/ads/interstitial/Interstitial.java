/*
 * Stand-in for the Appnext SDK (com.appnext.sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * An interstitial for one placement. loadAd reports loaded; showAd reports opened, then closed.
 * Callbacks run later on the main thread and go to the callbacks set at that time.
 */
public class Interstitial {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public void loadAd() {
        handler.post(() -> {
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, AppnextAdCreativeType.STATIC);
            }
        });
    }

    public void showAd() {
        handler.post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
        });
        handler.post(() -> {
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }
}
