/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * An interstitial ad unit. loadAd reports loaded; showAd reports displayed, then hidden. Callbacks run
 * later on the main thread and go to the listener set at that time.
 */
public class MaxInterstitialAd implements MaxAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void showAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(this);
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onAdHidden(this);
            }
        });
    }
}
