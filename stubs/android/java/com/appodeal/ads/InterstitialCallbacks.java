/*
 * Stand-in for the Appodeal SDK (com.appodeal.ads.sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.appodeal.ads;

/**
 * Told about the interstitial's load, show, click, close and expiry.
 */
public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
