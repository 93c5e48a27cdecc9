/*
 * Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms:play-services-ads), which can't be
 * had from Maven Central. Only the members the app calls; it answers like a network with a ready ad.
 */
package com.google.android.gms.ads;

/**
 * Why an ad failed to load; never handed out here, since every load succeeds.
 */
public class LoadAdError {
}
