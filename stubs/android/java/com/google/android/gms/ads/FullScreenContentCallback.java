/*
 * Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms:play-services-ads), which can't be
 * had from Maven Central. Only the members the app calls; it answers like a network with a ready ad.
 */
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad is shown and when the user dismisses it.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
