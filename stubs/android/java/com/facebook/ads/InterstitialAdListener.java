/*
 * Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.facebook.ads;

/**
 * Told about an interstitial's load, error, click, impression, display and dismissal.
 */
public interface InterstitialAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
