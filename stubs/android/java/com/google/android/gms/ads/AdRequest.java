/*
 * Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms:play-services-ads), which can't be
 * had from Maven Central. Only the members the app calls; it answers like a network with a ready ad.
 */
package com.google.android.gms.ads;

/**
 * An ad request; carries nothing here.
 */
public class AdRequest {

    /**
     * Builds an ad request.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
