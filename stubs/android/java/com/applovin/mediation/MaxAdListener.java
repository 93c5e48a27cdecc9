/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.applovin.mediation;

/**
 * Told about an ad's load, display, click and hide.
 */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
