/*
 * Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial for one placement. loadAd reports loaded; show reports displayed, then dismissed.
 * Callbacks run later on the main thread.
 */
public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        this.listener = config.listener;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean show() {
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    /**
     * The settings a load uses: here only the listener.
     */
    public static class InterstitialLoadAdConfig {

        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Builds an InterstitialLoadAdConfig.
     */
    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
