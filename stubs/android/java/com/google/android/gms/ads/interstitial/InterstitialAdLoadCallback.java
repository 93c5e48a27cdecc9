/*
 * Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms:play-services-ads), which can't be
 * had from Maven Central. Only the members the app calls; it answers like a network with a ready ad.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told when an interstitial load ends.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
